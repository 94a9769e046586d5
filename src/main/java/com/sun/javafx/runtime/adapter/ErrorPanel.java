package com.sun.javafx.runtime.adapter;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * What the applet shows in place of its script when the licence terms were declined: a message,
 * centered on white, and a button to see the terms again. The applet listens to the button.
 */
public class ErrorPanel extends JPanel {

    private final JButton retryButton = new JButton("Try again");

    public ErrorPanel() {
        super(new GridBagLayout());
        setBackground(Color.WHITE);
        JPanel box = new JPanel();
        box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));
        box.setOpaque(false);
        JLabel message = new JLabel("This application cannot run: the licence terms were declined.");
        message.setAlignmentX(CENTER_ALIGNMENT);
        retryButton.setAlignmentX(CENTER_ALIGNMENT);
        box.add(message);
        box.add(Box.createVerticalStrut(10));
        box.add(retryButton);
        box.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(box);
    }

    /** The listener hears the retry button. */
    public void addActionListener(ActionListener listener) {
        retryButton.addActionListener(listener);
    }
}
