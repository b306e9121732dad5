// Stand-in for a sheet's nested-scroll connection (type only).
package unnamed;

public class SheetScrollConnection {
}
