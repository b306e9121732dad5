/*
 * Builds a default object chosen by kind each time invoke runs, so kinds that construct an object
 * give a fresh one per call. Kind 9 sizes a disk cache from the volume that holds its directory.
 * Kinds 2 and 3 give null, and any unlisted kind falls back to mo2.VALUE.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class CacheFactory implements Action {
	public final byte kind;

	public CacheFactory(byte kind) {
		this.kind = kind;
	}

	/**
	 * The initializer is not stored; only kind affects invoke.
	 */
	public CacheFactory(Action initializer, byte kind) {
		this(kind);
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return new DefaultEntry();

			case 1:
				return new DpValue(0.0F);

			case 2:
			case 3:
				return null;

			case 4:
				return EmptyMarker.INSTANCE;

			case 5:
				return new LongValue(0L);

			case 6:
				return new LongValue(0L);

			case 7:
				return c20.a;

			case 8:
				return new DefaultRegistry();

			case 9: {
				FileStore fileStore = FileDefaults.fileStore;
				StoragePath directory = FileDefaults.cacheRoot.resolve("coil3_disk_cache");
				long DiskCacheSize = 10 * 1024 * 1024;
				// 2% of the volume, kept between 10 MB and 250 MB.
				try {
					// mkdir makes sure the directory exists before StatFs queries it, and any
					// exception keeps the 10 MB default. Example: a 64 GB volume gives about 1.28
					// GB, clamped to 250 MB; a 200 MB volume gives 4 MB, raised to 10 MB.
					File cacheDir = directory.toFile();
					cacheDir.mkdir();
					StatFs stats = new StatFs(cacheDir.getAbsolutePath());
					long totalBytes = stats.getBlockCountLong() * stats.getBlockSizeLong();
					long desiredWithMinimumSize = (long) (0.02 * totalBytes);
					DiskCacheSize = MathUtil.coerceIn(desiredWithMinimumSize, 10 * 1024 * 1024, 250 * 1024 * 1024);
				} catch (Exception ignored) {}

				return new DiskCacheSpec(DiskCacheSize, fileStore, directory);
			}

			default:
				return mo2.VALUE;
		}
	}
}
