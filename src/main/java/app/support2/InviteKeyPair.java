// The app's tagged pair holder: kind 6 is an Ed25519 key pair (CryptoUtil.generateEd25519KeyPair), first = the
// 32-byte public key, second = the 32-byte private seed.
package app.support2;

public final class InviteKeyPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public InviteKeyPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
