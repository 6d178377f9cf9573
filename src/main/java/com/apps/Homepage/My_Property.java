// Placeholder so that Trasfering_Fragment_Mycar compiles for the requirement cards' cancel path;
// the My listings work (issue 8) writes the real My_Property, which replaces this one.
package com.apps.Homepage;

import androidx.fragment.app.Fragment;

public class My_Property extends Fragment {
}
