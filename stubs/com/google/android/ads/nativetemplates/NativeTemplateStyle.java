// Stand-in for the native-ad template library's NativeTemplateStyle (not served by any
// registry): the default style, with nothing to set.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
