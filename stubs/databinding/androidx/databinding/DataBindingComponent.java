// Stand-in for androidx.databinding:databinding-runtime (not served): the per-app component of binding adapters.
package androidx.databinding;

/** The app declares no instance binding adapters, so the component carries no getters. */
public interface DataBindingComponent {
}
