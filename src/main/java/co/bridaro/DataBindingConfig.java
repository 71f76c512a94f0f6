package co.bridaro;

import android.databinding.e_2;

@e_2
public class DataBindingConfig {
}
