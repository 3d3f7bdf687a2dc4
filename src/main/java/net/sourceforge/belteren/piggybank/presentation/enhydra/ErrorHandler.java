package net.sourceforge.belteren.piggybank.presentation.enhydra;

import com.lutris.appserver.server.Enhydra;
import com.lutris.appserver.server.httpPresentation.FilePresentationException;
import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;
import com.lutris.logging.LogChannel;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.fendador.utility.EnhydraPresentationUtility;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes an error page for the exception left in comms. Does nothing when no exception is set.
 */
public class ErrorHandler implements HttpPresentation {

  /**
   * Line width used when formatting both the message and the stack trace into HTML.
   */
  private static int PAGE_WIDTH = 50;

  /**
   * Write an error page to the client.
   */
  public void run (HttpPresentationComms comms)
      throws HttpPresentationException {

    // If the exception is null, it means that the code was successfully
    // executed without exception.

    if (comms.exception != null) {

      // This exception marks a file download, so no page must be written over the response.
      if (comms.exception instanceof FilePresentationException) {

        // This "exception" is really a file download.  Nothing to do here.
        return;
      }

      // Create the error page.
      ErrorHTML errorPage = (ErrorHTML)comms.xmlcFactory.create(ErrorHTML.class);

      // First determine the stack trace in a string writer and
      // output that to the server log with a little header).
      StringWriter stringWriter = new StringWriter();
      // The trace is captured once, then reused for the log and for the page.
      comms.exception.printStackTrace(new PrintWriter(stringWriter));

      // Output to the server log with a little header.
      LogChannel logChannel = Enhydra.getLogChannel();
      // All three log writes below go to the DEBUG level.
      int level = logChannel.getLevel("DEBUG");

      logChannel.write(level, "BELTEREN error = ");
      logChannel.write(level, stringWriter.toString());
      logChannel.write(level, "BELTEREN caught an exception - " + comms.exception.toString(), comms.exception);
      System.out.println(comms.exception);

      // Replace the contents of 'ErrorMessage' with the formatted
      // exception message and of 'StackTrace' with the formatted stack trace.
      
      Element elementTextErrorMessageFormatted = EnhydraPresentationUtility.formatTextToHtml(comms.exception.getMessage(),errorPage,PAGE_WIDTH);
        // Assumes the template element has a first child holding placeholder text. Only that child
        // is swapped for the formatted message; any later children stay.
        Element elementTextErrorMessage = errorPage.getElementErrorMessage();   
        elementTextErrorMessage.removeAttribute("id");
        Node deleteNode = elementTextErrorMessage.getFirstChild();
        elementTextErrorMessage.removeChild(deleteNode);
        elementTextErrorMessage.appendChild(elementTextErrorMessageFormatted);
      
      // The stack trace follows the same replace-first-child steps as the message above.
      Element elementStackTraceFormatted = EnhydraPresentationUtility.formatTextToHtml(stringWriter.toString(),errorPage,PAGE_WIDTH);
        Element elementTextStackTrace = errorPage.getElementStackTrace();  
        elementTextStackTrace.removeAttribute("id");
        deleteNode = elementTextStackTrace.getFirstChild();
        elementTextStackTrace.removeChild(deleteNode);
        elementTextStackTrace.appendChild(elementStackTraceFormatted);
      
      
      // Write the error page to the client.
      comms.response.writeHTML(errorPage.toDocument());
    }
  }
}
