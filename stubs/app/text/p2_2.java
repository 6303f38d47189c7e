// Stands in for CameraX's surface-config table choice (P name; CAPTURE_SESSION_TABLES).
package app.text;

public enum p2_2 {
    CAPTURE_SESSION_TABLES
}
