// Stand-in for the data-binding runtime's DataBindingComponent, which no registry here serves.
// The project's layouts use no binding adapters of their own, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
