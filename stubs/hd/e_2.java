// P naming of com.google.firebase.installations.FirebaseInstallationsApi: d = getId.
package hd;

public interface e_2 {
    fc.o_2 d();
}
