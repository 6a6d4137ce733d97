/*
 * An unchecked exception that carries the failing request spec, its metadata and a parser context,
 * and copies the spec's state into errorCode.
 */
package app.core;

public class RequestException extends RuntimeException {
   public final RequestSpec<?, ?> requestSpec;
   public final RequestMetadata metadata;
   public final ChainNode options;
   public TimelineItem errorInfo;
   /**
    * Keeps -1 when the first constructor receives a null spec.
    */
   public int errorCode = -1;

   public RequestException(RequestSpec<?, ?> requestSpec, RequestMetadata metadata, ParserRuleContext context) {
      this.requestSpec = requestSpec;
      this.metadata = metadata;
      this.options = context;
      if (requestSpec != null) {
         this.errorCode = requestSpec.state;
      }

   }

   /**
    * requestSpec must be non-null here, because state is read without a check; the other
    * constructor accepts null.
    */
   public RequestException(String message, RequestSpec<?, ?> requestSpec, RequestMetadata metadata, ParserRuleContext context) {
      super(message);
      this.requestSpec = requestSpec;
      this.metadata = metadata;
      this.options = context;
      this.errorCode = requestSpec.state;
   }
}
