// Stand-in for a Compose UI item type the app's helper only names as a parameter (written from AppHelpers.kt).
package unnamed;

public class tv1 {
}
