// Stand-in for ML Kit's barcode scanner task delegate (the per-options instance a scanner client wraps).
package client;

public class ClientDelegate {
}
