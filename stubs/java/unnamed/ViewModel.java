// Stand-in for AndroidX ViewModel.
package unnamed;

public class ViewModel {
}
