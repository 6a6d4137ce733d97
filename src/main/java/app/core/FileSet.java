/*
 * Groups a config with input, output and temporary files and a mutable byte array; the constructor
 * takes output before temp.
 */
package app.core;

import java.io.File;

public final class FileSet {
  public final FileConfig config;

  public final File inputFile;
  public final File tempFile;
  public final File outputFile;
  public byte[] data;

  public FileSet(FileConfig c, File input, File output, File temp) {
    config = c;
    inputFile = input;
    tempFile = temp;
    outputFile = output;
  }

}
