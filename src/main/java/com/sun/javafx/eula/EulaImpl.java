/*
 * Shows the licence text in a modal Swing dialog with Accept and Decline buttons and reports the
 * choice. show() builds the dialog and then blocks in setVisible until a button or the window
 * close disposes it. It returns the accepted field, which the button listeners set on the event
 * thread while show() is waiting.
 */
package com.sun.javafx.eula;

import com.sun.javafx.runtime.eula.Eula;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * The licence gate: a modal dialog shows the licence terms with Accept and Decline, and show()
 * returns whether the user accepted. Closing the dialog declines.
 */
public class EulaImpl implements Eula {

    static final String TITLE = "License Agreement";

    static final String TERMS =
        "This program runs on the JavaFX runtime.\n\n"
        + "The runtime may be used only under the terms of its license agreement. "
        + "Click Accept to agree to those terms and start the program, "
        + "or Decline to leave without starting it.";

    /**
     * Written only by the button listeners and read once the dialog has closed; closing the window
     * leaves it as it was.
     */
    private boolean accepted = false;

    public boolean show() {
        // A null owner frame together with true makes the dialog modal without a parent window.
        final JDialog dialog = new JDialog((java.awt.Frame) null, TITLE, true);
        // Disposing on close ends the modal wait in the same way the buttons do.
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        JTextArea text = new JTextArea(TERMS);
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JScrollPane scroll = new JScrollPane(text);
        scroll.setPreferredSize(new Dimension(420, 180));

        JButton accept = new JButton("Accept");
        JButton decline = new JButton("Decline");
        accept.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                accepted = true;
                dialog.dispose();
            }
        });
        decline.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                accepted = false;
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(accept);
        buttons.add(decline);

        dialog.getContentPane().add(scroll, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter triggers Decline, not Accept.
        dialog.getRootPane().setDefaultButton(decline);
        // pack sizes the dialog to the scroll pane's preferred size of 420 by 180 plus the button
        // row; null then centres it on the screen.
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        // Blocks until Accept, Decline or closing the window disposes the dialog.
        dialog.setVisible(true);
        return accepted;
    }
}
