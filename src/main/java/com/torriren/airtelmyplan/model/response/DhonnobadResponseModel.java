/*
 * Read-only reply whose program list gives a title and details for each programme.
 * DhonnobadActivity joins the two with a newline into one row and shows a not-found message when
 * the list is empty.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

/**
 * Programmes of one region and area.
 */
public class DhonnobadResponseModel {
    private String status;
    private String message;
    private ArrayList<Program> program;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Program> getProgram() {
        return program;
    }

    public static class Program {
        private String title;
        private String details;

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }
    }
}
