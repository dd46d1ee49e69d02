package com.syverex.lineaindividual;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens the SQLite files the program reads, one connection per database, and runs plain queries
 * on them. A file name is resolved against the working folder; a connection that fails to open
 * stays null and the error is printed.
 */
public class RutinasDB {
    public Connection c, cMLnn, cMLnnCampa, cMLren, cMLrenAnt, cMLrenAnt2, cMLrenAnt3, cMet4U;

    public RutinasDB() {
    }

    private Connection Conecta(String nombreBD) {
        try {
            return DriverManager.getConnection("jdbc:sqlite:" + nombreBD);
        } catch (SQLException e) {
            System.out.println(e.getClass().getName() + " " + nombreBD + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Tablas commits its updates through c, so c does not commit by itself.
     */
    public void ConectaDb(String nombreBD) {
        c = Conecta(nombreBD);
        try {
            c.setAutoCommit(false);
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + " " + nombreBD + ": " + e.getMessage());
        }
    }

    public void ConectaDbmlNN(String nombreBD) {
        cMLnn = Conecta(nombreBD);
    }

    public void ConectaDbmlNNcampa(String nombreBD) {
        cMLnnCampa = Conecta(nombreBD);
    }

    public void ConectaDbMLren(String nombreBD) {
        cMLren = Conecta(nombreBD);
    }

    public void ConectaDbMLrenAnt(String nombreBD) {
        cMLrenAnt = Conecta(nombreBD);
    }

    public void ConectaDbMLrenAnt2(String nombreBD) {
        cMLrenAnt2 = Conecta(nombreBD);
    }

    public void ConectaDbMLrenAnt3(String nombreBD) {
        cMLrenAnt3 = Conecta(nombreBD);
    }

    public void ConectaMet4U(String nombreBD) {
        cMet4U = Conecta(nombreBD);
    }

    public ResultSet SeleccionaDatos(String sql) throws SQLException {
        return Selecciona(c, sql);
    }

    /**
     * Picks the MedicaLife database the way Tablas.SeleccionaStatementML does.
     */
    public ResultSet SeleccionaDatosML(String sql) throws SQLException {
        Datos datos = Datos.getInstance();
        DatosGM datosgm = DatosGM.getInstance();
        Connection con;
        if (datos.esGManterior) {
            con = cMLrenAnt;
        } else if (datos.esNN) {
            con = cMLnn;
        } else if (datosgm.indexAnoVenta == 0) {
            con = cMLren;
        } else if (datosgm.indexAnoVenta == 1) {
            con = cMLrenAnt;
        } else if (datosgm.indexAnoVenta == 2) {
            con = cMLrenAnt2;
        } else {
            con = cMLrenAnt3;
        }
        return Selecciona(con, sql);
    }

    /**
     * Callers read and close only the result set, so the statement closes with it.
     */
    private ResultSet Selecciona(Connection con, String sql) throws SQLException {
        Statement st = con.createStatement();
        try {
            st.closeOnCompletion();
            return st.executeQuery(sql);
        } catch (SQLException e) {
            try {
                st.close();
            } catch (SQLException e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
    }
}
