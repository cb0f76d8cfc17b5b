// Stand-in for the lifecycle library's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
}
