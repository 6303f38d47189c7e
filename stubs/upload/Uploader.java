// Stand-in for the older version's uploader (R name upload.Uploader), the receiver of SuspendTask's default kind: upload(request, delay).
package upload;

public interface Uploader {
    void upload(UploadRequest request, Long delay);
}
