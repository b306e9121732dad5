// Stand-in for a sheet state asked whether it should hide.
package unnamed;

public class SheetController {
    public boolean shouldHide() {
        return true;
    }
}
