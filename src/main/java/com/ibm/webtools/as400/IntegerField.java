/*
 * Provides a text field that accepts only whole numbers. IntegerDocument filters every insertion
 * down to its digit characters and beeps once for each character it drops. getValue reads the text
 * back as an int and falls back to 0 for bad input. setValue writes a number formatted for the
 * default locale.
 */
package com.ibm.webtools.as400;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class IntegerField extends JTextField
{
    private Toolkit toolkit;
    private NumberFormat integerFormatter;

    public IntegerField()
    {
        super();
        toolkit = Toolkit.getDefaultToolkit();
        integerFormatter = NumberFormat.getNumberInstance();
        // With integer-only parsing, text such as "12.7" parses as 12, because the parse stops at
        // the decimal separator.
        integerFormatter.setParseIntegerOnly(true);
    }

    public int getValue()
    {
        int retVal = 0;
        try
        {
            // Empty, unparseable or out-of-range text beeps and yields 0 instead of throwing.
            Number parsed = integerFormatter.parse(getText());
            // For "3000000000", longValue is 3000000000, which is greater than 2147483647, so the
            // method beeps and returns 0 instead of a truncated int.
            if (parsed.longValue() > Integer.MAX_VALUE || parsed.longValue() < Integer.MIN_VALUE)
                toolkit.beep();
            else
                retVal = parsed.intValue();
        }
        catch (ParseException e)
        {
            toolkit.beep();
        }
        return retVal;
    }

    /**
     * The text as a whole number, or 0 where it is empty, not a number or too long for an int.
     */
    static int toInt(String text)
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public void setValue(int value)
    {
        setText(integerFormatter.format(value));
    }

    protected Document createDefaultModel()
    {
        // JTextField's constructor calls this method before toolkit is assigned, so the document
        // keeps a reference to the field and reads toolkit only when text is inserted.
        return new IntegerDocument(this);
    }

    protected static class IntegerDocument extends PlainDocument
    {
        private final IntegerField ftf;

        protected IntegerDocument(IntegerField ftf)
        {
            super();
            this.ftf = ftf;
        }

        // only digits are inserted; any other character beeps
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            char[] source = str.toCharArray();
            char[] result = new char[source.length];
            int j = 0;

            for (int i = 0; i < result.length; i++)
            {
                // Character.isDigit also accepts digits from non-Latin scripts, not just '0' to
                // '9'.
                if (Character.isDigit(source[i]))
                    result[j++] = source[i];
                else
                    ftf.toolkit.beep();
            }
            // Only the first j kept characters are inserted; for example, "a1b2" inserts "12"
            // after two beeps.
            super.insertString(offs, new String(result, 0, j), a);
        }
    }
}
