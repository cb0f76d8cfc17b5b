// Stand-in for the lifecycle library's ViewModel.
package a.q;

public abstract class u {
}
