// Stands in for a library configuration value (P name; b = name, c = callback), here a database open-helper configuration.
package y8;

public class n_2 {
    public Object b;
    public Object c;
}
