package androidx.databinding;

// What the data binding compiler generates in the app module (written by hand); empty because the
// app has no instance binding adapters.
public interface DataBindingComponent {
}
