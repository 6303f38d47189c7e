// Stands in for a library controller whose session is enabled while it is active (session.mode, isActive, enable, disable).
package app.camera;

public class Controller {
    public final Session session = new Session();
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public static class Session {
        public int mode;
        public boolean enabled;

        public void enable(boolean notify) {
            enabled = true;
        }

        public void disable(boolean notify) {
            enabled = false;
        }
    }
}
