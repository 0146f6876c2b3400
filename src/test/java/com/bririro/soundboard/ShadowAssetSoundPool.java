package com.bririro.soundboard;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The host's stand-in for the device's audio: Robolectric fakes SoundPool.load(String, int) only, so each asset
 * loaded by its descriptor gets the id of a path made of its offset and length in the APK, and the streams' play,
 * stop, pause and resume are recorded.
 */
@Implements(SoundPool.class)
public class ShadowAssetSoundPool extends ShadowSoundPool {
	public final List<String> calls = new ArrayList<>();

	public static String key(AssetFileDescriptor fd) {
		// An asset at offset 4096 of length 12000 gets "4096+12000"; two assets share a key only
		// with the same offset and length.
		return fd.getStartOffset() + "+" + fd.getLength();
	}

	@Implementation
	protected int load(AssetFileDescriptor fd, int priority) {
		return load(key(fd), priority);
	}

	@Override
	@Implementation
	protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerId) {
		calls.add("play " + soundId + " loop " + loop);
		// super keeps the playback record by path that getPathPlaybacks reads.
		return super._play(soundId, leftVolume, rightVolume, priority, loop, rate, playerId);
	}

	@Implementation
	protected void stop(int streamId) {
		// stop, pause and resume only record the call and never reach super.
		calls.add("stop " + streamId);
	}

	@Implementation
	protected void pause(int streamId) {
		calls.add("pause " + streamId);
	}

	@Implementation
	protected void resume(int streamId) {
		calls.add("resume " + streamId);
	}
}
