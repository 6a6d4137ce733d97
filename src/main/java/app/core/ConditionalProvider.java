/*
 * Factory picking one of two values by a Boolean flag; both value providers are queried on every
 * call, even the one whose value is discarded.
 */
package app.core;

public final class ConditionalProvider
        implements Factory {

 public final Provider2<Boolean> flagProvider;
 public final Provider2<FirstValue> firstProvider;
 public final Provider2<SecondValue> secondProvider;

 public ConditionalProvider(Provider2<Boolean> flagProvider, Provider2<FirstValue> firstProvider, Provider2<SecondValue> secondProvider) {
  this.flagProvider = flagProvider;
  this.firstProvider = firstProvider;
  this.secondProvider = secondProvider;
 }

 @Override
 public final Object get() {
  // Each provider is cast to a concrete type, so any other Provider2 implementation fails here
  // with ClassCastException.
  boolean flag = ((BooleanProvider) flagProvider).get();
  FirstValue first = ((FirstValueProvider) firstProvider).get();
  SecondValue second = ((SecondValueProvider) secondProvider).get();
  if (true != flag) {
   return second;
  }
  return first;
 }
}
