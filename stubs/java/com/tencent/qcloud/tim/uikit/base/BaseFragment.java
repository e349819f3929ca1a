/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
