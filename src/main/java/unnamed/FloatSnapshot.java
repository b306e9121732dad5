/*
 * A snapshot record for one float. copy makes a record with the same value for a new snapshot id,
 * and copyFrom takes the value of another record.
 */
package unnamed;

public final class FloatSnapshot
	extends CacheNode
{
	public float value;
	
	public FloatSnapshot(float value, long snapshotId) {
		super(snapshotId);
		this.value = value;
	}
	
	@Override
	public final void copyFrom(CacheNode cacheNode) {
		value = ((FloatSnapshot)cacheNode).value;
	}
	
	@Override
	public final CacheNode copy(long snapshotId) {
		return new FloatSnapshot(value, snapshotId);
	}
}
