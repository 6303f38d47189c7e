/*
 * Contract for reporting availability as a boolean alongside an integer code.
 */
package common.api;

public interface Capabilities {
  boolean isAvailable();

  int getCode();
}
