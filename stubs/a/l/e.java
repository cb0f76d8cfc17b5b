// Stand-in for the data-binding library's DataBindingComponent.
package a.l;

public interface e {
}
