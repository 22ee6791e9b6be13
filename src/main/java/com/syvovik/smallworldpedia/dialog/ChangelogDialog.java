/*
 * Reads release notes from an XML resource into plain text and shows them in a dialog with a
 * single OK button. Each call to show parses the resource again through readChanges. If the XML
 * cannot be read or parsed, one Crashlytics log line is written and no dialog appears.
 */
package com.syvovik.smallworldpedia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvovik.smallworldpedia.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Shows the releases and their changes listed in an xml resource of the form
 * &lt;changelog&gt;&lt;release version=".."&gt;&lt;change&gt;..&lt;/change&gt;&lt;/release&gt;&lt;/changelog&gt;.
 */
public class ChangelogDialog {
    private final Context context;
    private final int xmlRes;

    public ChangelogDialog(Context context, int xmlRes) {
        this.context = context;
        this.xmlRes = xmlRes;
    }

    /**
     * Acts only on start tags. A release adds its version attribute, with a blank line before it
     * unless it starts the text. A change adds a bullet line. Release X with change A, then
     * release Y with change B, gives "X\n• A\n\nY\n• B"; an empty changelog gives an empty
     * message.
     */
    private String readChanges() throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("release".equals(parser.getName())) {
                    text.append(text.length() > 0 ? "\n\n" : "").append(parser.getAttributeValue(null, "version"));
                } else if ("change".equals(parser.getName())) {
                    // nextText returns the text up to the matching end tag and moves the parser
                    // there; markup nested inside a change makes it throw, and show then logs
                    // instead of opening a dialog.
                    text.append("\n• ").append(parser.nextText().trim());
                }
            }
        }
        return text.toString();
    }

    public void show() {
        String changes;
        try {
            changes = readChanges();
        } catch (XmlPullParserException | IOException e) {
            FirebaseCrashlytics.getInstance().log("Changelog could not be read");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.menu_changelog)
                .setMessage(changes)
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }
}
