/*
 * Database open helper that creates its real helper only on first use, through a lazy cell.
 * getWritableDatabase forces creation. close and setWriteAheadLoggingEnabled act on the helper
 * only if it already exists, so they never create it.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements DatabaseOpenHelper {
	public final Context context;
	public boolean walEnabled;
	public final LazyCell delegate;
	public final String databaseName;
	public final JsonBufferWriter callback;
	public final boolean enableForeignKeys;
	public final boolean ephemeral;

	public LazyOpenHelper(Context context, String databaseName, JsonBufferWriter callback, boolean enableForeignKeys, boolean ephemeral) {
		callback.getClass();
		this.context = context;
		this.databaseName = databaseName;
		this.callback = callback;
		this.enableForeignKeys = enableForeignKeys;
		this.ephemeral = ephemeral;
		// The factory lambda receives this object and runs on the first getValue, not during
		// construction.
		delegate = LazyFactory.create(new HelperFactoryLambda(this, 12));
	}

	@Override
	public final WritableDatabase getWritableDatabase() {
		// The first call here builds the real helper; later calls reuse it.
		return ((OpenHelperImpl) delegate.getValue()).getDatabase(true);
	}

	@Override
	public final void close() {
		LazyCell lazyHelper = delegate;
		if (lazyHelper.isInitialized()) {
			((OpenHelperImpl) lazyHelper.getValue()).close();
		}
	}

	@Override
	public final String getDatabaseName() {
		return databaseName;
	}

	@Override
	public final void setWriteAheadLoggingEnabled(boolean enabled) {
		LazyCell lazyHelper = delegate;
		if (lazyHelper.isInitialized()) {
			((OpenHelperImpl) lazyHelper.getValue()).setWriteAheadLoggingEnabled(enabled);
		}
		// The flag is stored whether or not the helper exists yet, so the latest setting stays on
		// this object.
		this.walEnabled = enabled;
	}
}
