// Replacement of the B4A runtime's SoundPoolWrapper: plays short sounds through android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
	}

	/** Loads the file from the app's assets when dir is File.getDirAssets(), else from that folder; returns the sound id. */
	public int Load(String dir, String fileName) throws IOException {
		if (dir.equals(File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				return pool.load(fd, 1);
			}
		}
		return pool.load(new java.io.File(dir, fileName).getPath(), 1);
	}

	/** Returns the stream id; a loop of -1 repeats until the stream is stopped. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		pool.stop(streamId);
	}

	public void Pause(int streamId) {
		pool.pause(streamId);
	}

	public void Resume(int streamId) {
		pool.resume(streamId);
	}

	public void Release() {
		pool.release();
	}
}
