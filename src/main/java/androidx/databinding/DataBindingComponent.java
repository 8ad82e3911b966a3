// Stands in for the androidx.databinding.DataBindingComponent that the data-binding compiler
// normally generates per app; all binding adapters here are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
