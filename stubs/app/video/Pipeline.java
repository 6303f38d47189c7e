// Stand-in for media3's MultipleInputVideoGraph (androidx.media3.effect): the task executor holder it posts to.
package app.video;

public class Pipeline {
    public Object holder;
}
