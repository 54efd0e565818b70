// Stand-in for JiaoZiVideoPlayer's Jzvd player base (obfuscated): position and duration of the playing video.
package player;

public interface VideoPlayer {
    long getCurrentPositionWhenPlaying();

    long getDuration();
}
