/*
 * All helpers run their work on the FX thread through enFx, which queues the work with
 * Platform.runLater and waits up to 60 s for its result or its exception. inicia must run first:
 * on its first call it starts the toolkit, redirects the home folder and starts a daemon thread
 * that answers dialogs. Every 100 ms that thread looks for windows whose root is a DialogPane,
 * records their text in mensajes and fires the button for respuesta, falling back to the first
 * button.
 */
package com.syverex.lineaindividual;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Test helper: starts the JavaFX toolkit once, starts the program the way Inicio does, drives the
 * views on the FX thread and answers every dialog the program shows, keeping its text.
 */
public final class FxTest {
    /** Texts of the dialogs answered, oldest first. */
    public static final List<String> mensajes = new ArrayList<>();
    /** The button the next dialogs are answered with. */
    public static volatile ButtonType respuesta = ButtonType.OK;
    /**
     * This is the temporary folder set as user.home, where pdf looks for the files the program
     * writes.
     */
    public static Path home;
    /**
     * Guarded by the synchronized inicia, so the toolkit and the answering thread start only once
     * per JVM.
     */
    private static boolean arrancado;

    private FxTest() {
    }

    /** Starts the program on a new stage, as Inicio.main does, and returns that stage. */
    public static synchronized Stage inicia() throws Exception {
        if (!arrancado) {
            home = Files.createTempDirectory("home");
            Files.createDirectories(home.resolve("Documents"));
            // This runs before any program code, so everything the program writes under the home
            // folder lands in the temporary one.
            System.setProperty("user.home", home.toString());
            // Without this setting, closing a test's last stage would shut the toolkit down for
            // the later tests.
            Platform.setImplicitExit(false);
            Platform.startup(() -> { });
            // The thread is a daemon, so its endless loop does not keep the JVM alive after the
            // tests.
            Thread contesta = new Thread(FxTest::contestaDialogos);
            contesta.setDaemon(true);
            contesta.start();
            arrancado = true;
        }
        mensajes.clear();
        respuesta = ButtonType.OK;
        return enFx(() -> {
            Stage stage = new Stage();
            new Inicio().start(stage);
            return stage;
        });
    }

    public static <T> T enFx(Callable<T> accion) throws Exception {
        CompletableFuture<T> f = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                f.complete(accion.call());
            } catch (Throwable t) {
                f.completeExceptionally(t);
            }
        });
        // get wraps a failure in ExecutionException, or throws TimeoutException after 60 s. It
        // must not be called from the FX thread, which would wait on its own queued task.
        return f.get(60, TimeUnit.SECONDS);
    }

    public static void enFx(Runnable accion) throws Exception {
        enFx(() -> {
            accion.run();
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    public static <T extends Node> T nodo(Stage stage, String id) throws Exception {
        return enFx(() -> {
            // The "#" prefix makes this a CSS id lookup in the stage's current scene, returning
            // the first match.
            Node n = stage.getScene().lookup("#" + id);
            if (n == null) {
                throw new AssertionError("No node #" + id);
            }
            return (T) n;
        });
    }

    /** The text of the label with that fx:id. */
    public static String texto(Stage stage, String id) throws Exception {
        Label label = nodo(stage, id);
        return enFx(label::getText);
    }

    /** The text of a PDF the program wrote to the home folder. */
    public static String pdf(String archivo) throws Exception {
        try (PDDocument doc = Loader.loadPDF(home.resolve(archivo).toFile())) {
            return new PDFTextStripper().getText(doc);
        }
    }

    /** Clicks the node with that fx:id in the stage's current scene. */
    public static void clic(Stage stage, String id) throws Exception {
        Node n = nodo(stage, id);
        enFx(() -> {
            // Buttons are fired as actions. Other nodes receive a synthetic primary single click
            // at 0,0 for their MOUSE_CLICKED handlers.
            if (n instanceof ButtonBase) {
                ((ButtonBase) n).fire();
            } else {
                Event.fireEvent(n, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                        false, false, false, false, true, false, false, true, false, false, null));
            }
        });
    }

    private static void contestaDialogos() {
        while (true) {
            Platform.runLater(() -> {
                // The window list is copied because firing a button closes the dialog and changes
                // the live list.
                for (Window w : new ArrayList<>(Window.getWindows())) {
                    if (w.getScene() != null && w.getScene().getRoot() instanceof DialogPane) {
                        DialogPane dp = (DialogPane) w.getScene().getRoot();
                        Node boton = dp.lookupButton(respuesta);
                        if (boton == null) {
                            // This is used when the dialog has no button of the requested type.
                            boton = dp.lookupButton(dp.getButtonTypes().get(0));
                        }
                        synchronized (mensajes) {
                            // The text is recorded before the button fires, so mensajes follows
                            // the order in which the dialogs appeared.
                            mensajes.add(dp.getContentText());
                        }
                        ((ButtonBase) boton).fire();
                    }
                }
            });
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
