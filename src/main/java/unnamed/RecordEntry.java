package unnamed;

/** An entry of an AbstractRecordList. */
public class RecordEntry {
}
