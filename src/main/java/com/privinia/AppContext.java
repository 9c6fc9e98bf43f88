package com.privinia;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.privinia.utils.CityHelper;
import com.privinia.views.pattern.LockPatternUtils;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The application: server address, object cache and gesture lock.
 */
public class AppContext extends Application {

	/**
	 * Server address ending in /, set by the subclass in onCreate.
	 */
	public static String API;

	private static AppContext instance;

	private LockPatternUtils mLockPatternUtils;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(this));
		CityHelper.init(this);
	}

	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * Saves an object to an app-private file, so it outlives a restart.
	 * 
	 * @param obj
	 *            the object to save
	 * @param key
	 *            file name
	 * @return whether it was saved
	 */
	public boolean saveObject(Serializable obj, String key) {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(openFileOutput(key, MODE_PRIVATE));
			oos.writeObject(obj);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (oos != null) {
					oos.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Reads a saved object; null when none is saved or it cannot be read.
	 * 
	 * @param key
	 *            file name
	 */
	public Serializable readObject(String key) {
		File file = getFileStreamPath(key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(openFileInput(key));
			return (Serializable) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (ois != null) {
					ois.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Deletes a saved object.
	 * 
	 * @param key
	 *            file name
	 */
	public void delCache(String key) {
		deleteFile(key);
	}

	public LockPatternUtils getLockPatternUtils() {
		if (mLockPatternUtils == null) {
			mLockPatternUtils = new LockPatternUtils(this);
		}
		return mLockPatternUtils;
	}

	/**
	 * Default options for image loading.
	 */
	public static DisplayImageOptions defaultOptions() {
		return new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
	}
}
