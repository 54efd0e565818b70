// Stand-in for a JiaoZiVideoPlayer progress task (obfuscated) holding its player.
package player;

public class PlayerHolder {
    public VideoPlayer player;
}
