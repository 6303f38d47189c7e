/*
 * Gives each navigation destination a fixed string key.
 */
package app.ui2;

public interface Route {
    String getKey();
}
