/*
 * Contract for items that expose a string key.
 */
package app.ui;

public interface KeyedItem {
    String getKey();
}
