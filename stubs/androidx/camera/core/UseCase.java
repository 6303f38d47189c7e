// Stands in for CameraX androidx.camera.core.UseCase (an interface here, so VideoCapture can keep its P superclass u0.m0_2).
package androidx.camera.core;

public interface UseCase {
}
