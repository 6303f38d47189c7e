// Stand-in for an unidentified library source type that storage/FileRecord pairs with a file.
package streams;

public class Source {
}
