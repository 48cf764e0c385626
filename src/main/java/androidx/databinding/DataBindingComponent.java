package androidx.databinding;

/**
 * The component interface the data-binding compiler writes; the app binds no adapters through a
 * component, so it has no members.
 */
public interface DataBindingComponent {
}
