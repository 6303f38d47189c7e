// Stand-in for the older version's upload request (R name upload.UploadRequest), captured by SuspendTask's default kind, which no built file creates; only cast.
package upload;

public class UploadRequest {
}
