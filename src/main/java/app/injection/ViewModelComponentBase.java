package app.injection;

/**
 * Marks the view-model component with both interfaces it must implement.
 */
public abstract class ViewModelComponentBase implements eb.c_2.a_2,gb.a_2,dagger.hilt.android.components.ViewModelComponent{
}
