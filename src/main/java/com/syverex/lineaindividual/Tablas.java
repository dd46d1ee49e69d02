/*
 * Copies rows from rate, rule and catalog tables into the shared Datos, DatosMet4U, DatosVI,
 * DatosGM, DatosPrimor and DatosMetPlus singletons, and returns single values for one-off lookups.
 * The Conecta methods open connections through the one RutinasDB held here and keep copies for
 * CierraBD, so they must run before any loader that uses that connection. Each loader queries in
 * one of three ways: a prepared statement on rutinasDB.c or rutinasDB.cMet4U, or SQL text sent
 * through SeleccionaDatos or SeleccionaDatosML into the shared rs field. Many queries are keyed on
 * values already stored in the singletons, such as datos.edad, datos.sexo or datosgm.indexPlan, so
 * those must be set first.
 */
package com.syverex.lineaindividual;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Single loader that copies rate and rule tables into the shared data singletons. Errors are
 * printed and not rethrown, except where noted. A failed load leaves lists partly filled, or
 * fields with the values they had before. Lists are cleared before refilling unless noted.
 * Parallel lists filled in the same loop share indexes.
 */
public class Tablas {
    /**
     * Built once at class load. The instance fields below then fetch each data singleton a single
     * time and keep those references.
     */
    private static Tablas tablas = new Tablas();
    /**
     * Private, so the instance built in the static field is the only one, and every caller reaches
     * it through getInstance.
     */
    private Tablas(){

    }

    /**
     * Returns the one shared instance, so every caller shares its connection copies, its txtQuery
     * text and its rs field.
     */
    public static Tablas getInstance(){
        return tablas;
    }

    /**
     * Each Tablas gets its own RutinasDB, and since only one Tablas exists, this is the object
     * whose connection fields every query here reads. Queries go straight to rutinasDB.c,
     * rutinasDB.cMet4U or its Selecciona methods, not to the connection copies below.
     */
    private RutinasDB rutinasDB = new RutinasDB();
    private Datos datos = Datos.getInstance();
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosGM datosgm = DatosGM.getInstance();
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private DatosMetPlus datosMetPlus = DatosMetPlus.getInstance();
    /**
     * genSubs is used only to format amounts and percentages into the text lists that the GM
     * loaders build for display.
     */
    private GenSubs genSubs = GenSubs.getInstance();

    /**
     * Holds the SQL text of the last query built by a loader that uses SeleccionaDatos,
     * SeleccionaDatosML or, in CargaCoberturaMetPlus, a prepared statement. Each such loader
     * overwrites it before use, so its value between calls carries nothing from one loader to the
     * next.
     */
    private String        txtQuery;

    /**
     * Shared by every method that queries through SeleccionaDatos or SeleccionaDatosML, and
     * returned by CargaCasoMeta. Those methods overwrite each other's result set, so two of them
     * must not run at the same time.
     */
    private ResultSet rs = null;
    /**
     * These connection copies are read only by CierraBD, and c also by GuardaPromotoria. No query
     * runs on them; every query goes through the matching field of rutinasDB.
     */
    private Connection c = null;
    private Connection cMLnn = null;
    private Connection cMLnnCampa = null;
    private Connection cMet4U = null;
    private Connection cMLren = null;
    private Connection cMLrenAnt = null;
    private Connection cMLrenAnt2 = null;
    private Connection cMLrenAnt3 = null;
    private Connection conexion = null;

    PreparedStatement psML = null;

    /**
     * c keeps the connection rutinasDB.c refers to at this moment. GuardaPromotoria commits
     * through c.
     */
    public void ConectaBD(String nombreBD) {
        // The copy into c is taken after this call returns, so c holds whatever rutinasDB.c refers
        // to once ConectaDb has finished.
        rutinasDB.ConectaDb(nombreBD);
        c = rutinasDB.c;
    }

    public void ConectaBdMLnn(String nombreBD) {
        // Only this exact file name opens cMLnn. Any other name, including one that differs only
        // in case, opens the campaign connection. A null name throws.
        if(nombreBD.equals("MedicaLifeNN.db")) {
            rutinasDB.ConectaDbmlNN(nombreBD);
            // Only cMLnn is refreshed in this branch, so a campaign connection opened by an
            // earlier call stays in cMLnnCampa, where CierraBD will still close it.
            cMLnn = rutinasDB.cMLnn;
        }else{
            rutinasDB.ConectaDbmlNNcampa(nombreBD);
            cMLnnCampa = rutinasDB.cMLnnCampa;
        }
    }

    /**
     * This and the next four connect methods share one pattern: open through rutinasDB, then copy
     * the matching field so that CierraBD can close it. The copy is made only after the open call
     * returns.
     */
    public void ConectaBdMLrenAnt(String nombreML) {
        rutinasDB.ConectaDbMLrenAnt(nombreML);
        cMLrenAnt = rutinasDB.cMLrenAnt;
    }

    public void ConectaBdMLrenAnt2(String nombreML) {
        rutinasDB.ConectaDbMLrenAnt2(nombreML);
        cMLrenAnt2 = rutinasDB.cMLrenAnt2;
    }

    public void ConectaBdMLrenAnt3(String nombreML) {
        rutinasDB.ConectaDbMLrenAnt3(nombreML);
        cMLrenAnt3 = rutinasDB.cMLrenAnt3;
    }


    public void ConectaDbMLren(String nombreML) {
        rutinasDB.ConectaDbMLren(nombreML);
        cMLren = rutinasDB.cMLren;
    }

    /**
     * The Met4U loaders prepare their statements on rutinasDB.cMet4U, the field this method copies
     * after connecting, so it should run before CargaReglasMet4U and the Recupera methods.
     */
    public void ConectaMet4U(String nombreBase) {
        rutinasDB.ConectaMet4U(nombreBase);
        cMet4U = rutinasDB.cMet4U;
    }

    /**
     * The copies are not set back to null, so a second CierraBD passes the same connections to
     * cierraConexion again. By the JDBC contract, closing a connection that is already closed has
     * no effect.
     */
    public void CierraBD() {
        // Closes in this order. Connections never opened are skipped, and a close that throws
        // does not stop the ones after it.
        cierraConexion(c);
        cierraConexion(cMLnn);
        cierraConexion(cMLnnCampa);
        cierraConexion(cMet4U);
        cierraConexion(cMLren);
        cierraConexion(cMLrenAnt);
        cierraConexion(cMLrenAnt2);
        cierraConexion(cMLrenAnt3);
    }

    /**
     * Reports a failed close on standard output with the exception's class name and message, then
     * returns normally.
     */
    private void cierraConexion(Connection con) {
        if (con == null) {
            return;
        }
        try {
            con.close();
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + ": " + e.getMessage() );
        }
    }

    /**
     * Looks up a single rate keyed on datos.moneda, datos.edad, datos.sexo and datos.fuma, so
     * those four and datos.indexOpcionMeta must be set before the call. The result goes to
     * datos.tarMetaLife instead of being returned.
     */
    public void CargaTarifasMetaLife() {
        try {
            String sql;
            // indexOpcionMeta 0 selects the base table and any other value the 2025 one. Both are
            // queried with the same columns.
            if (datos.indexOpcionMeta == 0) {
                sql = "SELECT tarMetaLife FROM tblTarMetaLife" +
                        " WHERE moneda=?" +
                        " AND edad=?" +
                        " AND sexo=?"+
                        " AND fuma=?";
            } else {
                // The 2025 table must have the same four key columns and the tarMetaLife column as
                // the base table, because both texts share the bindings and the read below.
                sql = "SELECT tarMetaLife FROM tblTarMetaLife2025"+
                        " WHERE moneda=?" +
                        " AND edad=?" +
                        " AND sexo=?" +
                        " AND fuma=?";
            }
            // Prepares on rutinasDB.c, the base connection. The try-with-resources blocks close
            // the statement and the result set whether the query succeeds or throws.
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql)) {
                ps.setString(1, datos.moneda);
                ps.setInt(2, datos.edad);
                ps.setString(3, datos.sexo);
                ps.setString(4, datos.fuma);
                // This local rs shadows the shared rs field, so loaders written this way neither
                // read nor replace the result set that the SeleccionaDatos loaders leave in that
                // field.
                try (ResultSet rs = ps.executeQuery()) {
                    // Only the first matching row is used. With no match, tarMetaLife keeps its
                    // previous value.
                    if (rs.next()) {
                        datos.tarMetaLife = rs.getDouble("tarMetaLife");
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + " tarMetaLife: " + e.getMessage() );
        }
    }

    /**
     * Reads the benefit rates for datos.edad, keeps the EP and PASI columns that match datos.sexo
     * and datos.fuma, applies the loadings, then always rebuilds tarGE. datos.epPorINV and
     * datos.epPorACC must already hold the loadings. For example, with epPorACC 0.10, a stored
     * tarMA of 2.0 ends as 2.2.
     */
    public void CargaTarifasBeneficios() {
        try {
            String sql;
            sql = "SELECT * FROM tblTarBeneficios WHERE ";
            sql = sql + "edad=?";

            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql) ) {
                // Only datos.edad filters the row. Sex and smoker status then pick columns instead
                // of filtering rows.
                ps.setInt      (1, datos.edad);

                try (ResultSet rs = ps.executeQuery()) {

                    if (rs.next()) {
                        // MA, DI and TI each come from one column, the same for every sex and
                        // smoker status.
                        datos.tarMA = rs.getDouble("tarMA");
                        datos.tarDI = rs.getDouble("tarDI");
                        datos.tarTI = rs.getDouble("tarTI");

                        // Any sexo other than "M" takes the female columns, and any fuma other
                        // than "S" takes the non-smoker ones. A null value throws here and is
                        // caught below, which leaves the loadings unapplied.
                        if (datos.sexo.equals("M")) {
                            if (datos.fuma.equals("S")) {
                                // Each of EP and PASI has four column suffixes, ms, mn, fs and fn,
                                // which combine M or F with S or N. Each branch below picks one
                                // suffix and uses it for both benefits.
                                datos.tarEP = rs.getDouble("tarEPms");
                                datos.tarPASI = rs.getDouble("tarPASIms");
                            } else {
                                datos.tarEP = rs.getDouble("tarEPmn");
                                datos.tarPASI = rs.getDouble("tarPASImn");
                            }
                        } else {  // es mujer
                            if (datos.fuma.equals("S")) {
                                datos.tarEP = rs.getDouble("tarEPfs");
                                datos.tarPASI = rs.getDouble("tarPASIfs");
                            } else {
                                datos.tarEP = rs.getDouble("tarEPfn");
                                datos.tarPASI = rs.getDouble("tarPASIfn");
                            }
                        }
                        // The loadings are applied to the rates just read, inside this block, so a
                        // call that matches no age never scales the previous call's rates again.
                        // EP and PASI are scaled by epPorINV, and MA, DI and TI by epPorACC. For
                        // example, a rate of 10.0 with epPorINV 0.05 becomes 10.5.
                        datos.tarEP = datos.tarEP * (1 + datos.epPorINV);
                        datos.tarPASI = datos.tarPASI * (1 + datos.epPorINV);
                        datos.tarMA = datos.tarMA * (1 + datos.epPorACC);
                        datos.tarDI = datos.tarDI * (1 + datos.epPorACC);
                        datos.tarTI = datos.tarTI * (1 + datos.epPorACC);
                    }
                }
            }

        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tarMetaLife: " + e.getMessage() );
        }
        // Runs after the try, so the GE table is rebuilt even if the lookup above failed.
        CargaTarifasGE();
    }

    /**
     * Builds one tarGE entry per row of tblTarBeneficios, using the column for the current sex and
     * smoker status. It reads every row, regardless of datos.edad.
     */
    private void CargaTarifasGE(){
        datos.tarGE.clear();
        // Eighteen zero slots come first, so the first row read sits at index 18, the next at 19,
        // and so on. The query has no WHERE and no ORDER BY, so each value's index depends on the
        // order in which the table returns its rows.
        for(int i=0; i<18; i++){
            datos.tarGE.add(0.00);
        }
        try {
            String sql;
            sql = "SELECT * FROM tblTarBeneficios ";
            // Reads every row in a single pass on rutinasDB.c. If the query itself fails, tarGE
            // keeps only its 18 zeros.
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // The branch runs again for each row but depends only on datos.sexo and
                    // datos.fuma, so every appended value comes from the same column. A null sexo
                    // or fuma throws on the first row and also leaves only the 18 zeros.
                    if (datos.sexo.equals("M")) {
                        if (datos.fuma.equals("S")) {datos.tarGE.add(rs.getDouble("tarGEms"));
                        } else {
                            datos.tarGE.add(rs.getDouble("tarGEmn"));
                        }
                    } else {  // es mujer
                        if (datos.fuma.equals("S")) {
                            datos.tarGE.add(rs.getDouble("tarGEfs"));
                        } else {
                            datos.tarGE.add(rs.getDouble("tarGEfn"));
                        }
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tarMetaLife: " + e.getMessage() );
        }
    }

    /**
     * Looks up the four Perfect rates for one currency, age, band, sex and smoker status, all
     * taken from datos. datos.banda must therefore be set as well as the keys CargaTarifasMetaLife
     * uses.
     */
    public void CargaTarifasPerfect() {
        try {
            String sql;
            sql = "SELECT * FROM tblTarPerfect WHERE";
            sql = sql + " moneda=?";
            sql = sql + " AND edad=?";
            sql = sql + " AND banda=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql) ) {
                ps.setString   (1, datos.moneda);
                ps.setInt      (2, datos.edad);
                ps.setInt      (3, datos.banda);
                ps.setString   (4, datos.sexo);
                ps.setString   (5, datos.fuma);

                try (ResultSet rs = ps.executeQuery()) {
                    // First matching row only. With no match, the four Perfect rates keep their
                    // previous values.
                    if (rs.next()) {
                        // The four rates come from one row, so they always belong to the same key
                        // and are never mixed across rows.
                        datos.tarPerfect10 = rs.getDouble("tarPerfect10");
                        datos.tarPerfect15 = rs.getDouble("tarPerfect15");
                        datos.tarPerfect20 = rs.getDouble("tarPerfect20");
                        datos.tarPerfect65 = rs.getDouble("tarPerfect65");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tarPerfect: " + e.getMessage() );
        }
    }

    public void CargaComisiones() {
        // Index 0 is a zero placeholder, so the first tblComis row for the currency sits at index
        // 1, the second at 2. The four lists stay parallel.
        datos.comisMetaLife.clear();
        datos.comisPerfect10.clear();
        datos.comisPerfect15.clear();
        datos.comisPerfect20.clear();

        datos.comisMetaLife.add(0.00);
        datos.comisPerfect10.add(0.00);
        datos.comisPerfect15.add(0.00);
        datos.comisPerfect20.add(0.00);

        try {
            // Only rows for datos.moneda are kept. With no ORDER BY, each commission's index
            // follows the order in which the table returns those rows.
            String sql = "SELECT * FROM tblComis WHERE "
                       + "moneda=?";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql) ) {
                ps.setString   (1, datos.moneda);
                try ( ResultSet rs = ps.executeQuery() ) {
                    // With no rows for the currency, each list holds only the placeholder, so its
                    // size is 1 and no real index exists.
                    while (rs.next()) {
                        datos.comisMetaLife.add( rs.getDouble("comisMetaLife") );
                        datos.comisPerfect10.add( rs.getDouble("comisPerfect10") );
                        datos.comisPerfect15.add( rs.getDouble("comisPerfect15") );
                        datos.comisPerfect20.add( rs.getDouble("comisPerfect20") );
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblComis: " + e.getMessage() );
        }
    }

    public void CargaCoiBAS(){
        datos.coiBASms.clear();
        datos.coiBASmn.clear();
        datos.coiBASfs.clear();
        datos.coiBASfn.clear();

        // Same layout as tarGE: 18 zero slots, then the first tblCoiBas row at index 18. The four
        // lists stay parallel by position.
        for(int i=0;i<18; i++){
            datos.coiBASms.add(0.00);
            datos.coiBASmn.add(0.00);
            datos.coiBASfs.add(0.00);
            datos.coiBASfn.add(0.00);
        }

        try {
            // Loads every row with no filter and keeps all four sex and smoker columns, so the
            // caller picks the list. tarGE, by contrast, keeps just one column.
            String sql = "SELECT * FROM tblCoiBas ";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                // The four adds run one after another, so if a column read throws partway through
                // a row, the lists filled before it end one entry longer than those after it.
                while (rs.next()) {
                    datos.coiBASms.add(rs.getDouble("coiBASms") );
                    datos.coiBASmn.add( rs.getDouble("coiBASmn") );
                    datos.coiBASfs.add( rs.getDouble("coiBASfs") );
                    datos.coiBASfn.add( rs.getDouble("coiBASfn") );
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblCoiBas: " + e.getMessage() );
        }
    }

    public void CargaCoiBeneficios(){
        // Twelve p lists and twelve d lists are cleared: three benefits, GE, PASI and EP, each in
        // the four sex and smoker variants ms, mn, fs and fn.
        datos.coiGEpms.clear();
        datos.coiGEpmn.clear();
        datos.coiGEpfs.clear();
        datos.coiGEpfn.clear();
        datos.coiPASIpms.clear();
        datos.coiPASIpmn.clear();
        datos.coiPASIpfs.clear();
        datos.coiPASIpfn.clear();
        datos.coiEPpms.clear();
        datos.coiEPpmn.clear();
        datos.coiEPpfs.clear();
        datos.coiEPpfn.clear();

        datos.coiGEdms.clear();
        datos.coiGEdmn.clear();
        datos.coiGEdfs.clear();
        datos.coiGEdfn.clear();
        datos.coiPASIdms.clear();
        datos.coiPASIdmn.clear();
        datos.coiPASIdfs.clear();
        datos.coiPASIdfn.clear();
        datos.coiEPdms.clear();
        datos.coiEPdmn.clear();
        datos.coiEPdfs.clear();
        datos.coiEPdfn.clear();

        // Both currency groups get 18 leading zeros, so the first row of each group lands at index
        // 18.
        for(int i=0;i<18; i++){
            datos.coiGEpms.add(0.00);
            datos.coiGEpmn.add(0.00);
            datos.coiGEpfs.add(0.00);
            datos.coiGEpfn.add(0.00);
            datos.coiPASIpms.add(0.00);
            datos.coiPASIpmn.add(0.00);
            datos.coiPASIpfs.add(0.00);
            datos.coiPASIpfn.add(0.00);
            datos.coiEPpms.add(0.00);
            datos.coiEPpmn.add(0.00);
            datos.coiEPpfs.add(0.00);
            datos.coiEPpfn.add(0.00);

            datos.coiGEdms.add(0.00);
            datos.coiGEdmn.add(0.00);
            datos.coiGEdfs.add(0.00);
            datos.coiGEdfn.add(0.00);
            datos.coiPASIdms.add(0.00);
            datos.coiPASIdmn.add(0.00);
            datos.coiPASIdfs.add(0.00);
            datos.coiPASIdfn.add(0.00);
            datos.coiEPdms.add(0.00);
            datos.coiEPdmn.add(0.00);
            datos.coiEPdfs.add(0.00);
            datos.coiEPdfn.add(0.00);
        }

        try {
            // One query reads both currency groups. For rows in the order P, D, P, the p lists get
            // entries at indexes 18 and 19 and the d lists get one entry at 18.
            String sql = "SELECT * FROM tblCoiBeneficios ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Rows with moneda "P" fill the p lists and every other currency fills the d
                    // lists. Each group counts its own positions from 18, so the order of rows
                    // within a group decides their indexes. A null moneda throws and ends loading
                    // with the rows read so far.
                    if (rs.getString("moneda").equals("P")) {
                        datos.coiGEpms.add(rs.getDouble("coiGEms"));
                        datos.coiGEpmn.add(rs.getDouble("coiGEmn"));
                        datos.coiGEpfs.add(rs.getDouble("coiGEfs"));
                        datos.coiGEpfn.add(rs.getDouble("coiGEfn"));
                        datos.coiPASIpms.add(rs.getDouble("coiPASIms"));
                        datos.coiPASIpmn.add(rs.getDouble("coiPASImn"));
                        datos.coiPASIpfs.add(rs.getDouble("coiPASIfs"));
                        datos.coiPASIpfn.add(rs.getDouble("coiPASIfn"));
                        datos.coiEPpms.add(rs.getDouble("coiEPms"));
                        datos.coiEPpmn.add(rs.getDouble("coiEPmn"));
                        datos.coiEPpfs.add(rs.getDouble("coiEPfs"));
                        datos.coiEPpfn.add(rs.getDouble("coiEPfn"));
                    }else{
                        datos.coiGEdms.add(rs.getDouble("coiGEms"));
                        datos.coiGEdmn.add(rs.getDouble("coiGEmn"));
                        datos.coiGEdfs.add(rs.getDouble("coiGEfs"));
                        datos.coiGEdfn.add(rs.getDouble("coiGEfn"));
                        datos.coiPASIdms.add(rs.getDouble("coiPASIms"));
                        datos.coiPASIdmn.add(rs.getDouble("coiPASImn"));
                        datos.coiPASIdfs.add(rs.getDouble("coiPASIfs"));
                        datos.coiPASIdfn.add(rs.getDouble("coiPASIfn"));
                        datos.coiEPdms.add(rs.getDouble("coiEPms"));
                        datos.coiEPdmn.add(rs.getDouble("coiEPmn"));
                        datos.coiEPdfs.add(rs.getDouble("coiEPfs"));
                        datos.coiEPdfn.add(rs.getDouble("coiEPfn"));
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblCoiBeneficios: " + e.getMessage() );
        }
    }

    public void CargaFacSel(){
        datos.facSelMin.clear();
        datos.facSelMax.clear();
        // Zero placeholder at index 0, so the first tblFacSel row lands at index 1.
        datos.facSelMin.add(0.0);
        datos.facSelMax.add(0.0);
        try {
            // Every row of tblFacSel is read with no filter, so the k-th row in return order lands
            // at index k.
            String sql = "SELECT * FROM tblFacSel ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    datos.facSelMin.add(rs.getDouble("facSelMin"));
                    datos.facSelMax.add(rs.getDouble("facSelMax"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblFacSel: " + e.getMessage() );
        }
    }

    /**
     * These lists are not cleared, so each call appends another full copy of tblReglas. The seven
     * lists are parallel by position.
     */
    public void CargaReglas(){
        // All seven lists are cleared here, so each call replaces their contents with a single
        // copy of tblReglas. The same index in all seven lists comes from the same row.
        datos.lstIdCob.clear();
        datos.lstMonCob.clear();
        datos.lstEdadMinCob.clear();
        datos.lstEdadMaxCob.clear();
        datos.lstEdadCanCob.clear();
        datos.lstSumaMinCob.clear();
        datos.lstSumaMaxCob.clear();
        try {
            // Reads every rule row with no filter, keeping one coverage id, one currency, three
            // ages and two sums per row.
            String sql = "SELECT * FROM tblReglas ";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    datos.lstIdCob.add(rs.getString("idCobertura"));
                    datos.lstMonCob.add(rs.getString("moneda"));
                    datos.lstEdadMinCob.add(rs.getInt("edadMin"));
                    datos.lstEdadMaxCob.add(rs.getInt("edadMax"));
                    datos.lstEdadCanCob.add(rs.getInt("edadCan"));
                    datos.lstSumaMinCob.add(rs.getInt("sumaMin"));
                    datos.lstSumaMaxCob.add(rs.getInt("sumaMax"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblReglas: " + e.getMessage() );
        }
    }

    /**
     * Copies age and sum limits into DatosMet4U, one set of four fields per known coverage code,
     * from the Reglas table on rutinasDB.cMet4U. Nothing is reset first, so a code absent from the
     * table keeps the limits it had before.
     */
    public void CargaReglasMet4U(){
        String idCobertura = "";
        try {
            String sql = "SELECT * FROM Reglas ";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    // Matching in the switch is case-sensitive, so a row with bas instead of BAS
                    // is skipped like any unknown code.
                    idCobertura = rs.getString("Cobertura");
                    // Unknown codes are ignored, and a later row with the same code overwrites an
                    // earlier one. A null Cobertura throws in the switch and stops the loop.
                    switch (idCobertura) {
                        case "BAS":
                            datosMet4U.edadMinBAS = rs.getInt("EdadMin");
                            datosMet4U.edadMaxBAS = rs.getInt("EdadMax");
                            // For every code, ages are read as int and sums as double.
                            datosMet4U.sumaMinBAS = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxBAS = rs.getDouble("SumaMax");
                            break;

                        case "INV":
                            datosMet4U.edadMinINV = rs.getInt("EdadMin");
                            datosMet4U.edadMaxINV = rs.getInt("EdadMax");
                            datosMet4U.sumaMinINV = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxINV = rs.getDouble("SumaMax");
                            break;

                        case "CAN":
                            datosMet4U.edadMinCAN = rs.getInt("EdadMin");
                            datosMet4U.edadMaxCAN = rs.getInt("EdadMax");
                            datosMet4U.sumaMinCAN = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxCAN = rs.getDouble("SumaMax");
                            break;

                        case "DIA":
                            datosMet4U.edadMinDIA = rs.getInt("EdadMin");
                            datosMet4U.edadMaxDIA = rs.getInt("EdadMax");
                            datosMet4U.sumaMinDIA = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxDIA = rs.getDouble("SumaMax");
                            break;

                        case "GRA":
                            datosMet4U.edadMinGRA = rs.getInt("EdadMin");
                            datosMet4U.edadMaxGRA = rs.getInt("EdadMax");
                            datosMet4U.sumaMinGRA = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxGRA = rs.getDouble("SumaMax");
                            break;

                        case "SAL":
                            datosMet4U.edadMinSAL = rs.getInt("EdadMin");
                            datosMet4U.edadMaxSAL = rs.getInt("EdadMax");
                            datosMet4U.sumaMinSAL = rs.getDouble("SumaMin");
                            datosMet4U.sumaMaxSAL = rs.getDouble("SumaMax");
                            break;
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " Reglas: " + e.getMessage() );
        }
    }

    /**
     * The keys come from the parameters, not from the singletons, so the caller decides which
     * plazo, age, sex and smoker status to price. The results land in five DatosMet4U rate fields
     * instead of being returned.
     */
    public void RecuperaTarifasMet4U(Integer plazo, Integer edad, String sexo, String fuma){
        Double temporal = 0.0;
        try {
            String sql = "SELECT * FROM TarifasMet4U ";
            sql = sql + " WHERE Plazo=? AND Edad=? AND Sexo=? AND Fuma =?";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql) ) {
                // setInt takes an int, so a null plazo or edad throws while unboxing. The catch
                // below prints it, and the rates stay as they were.
                ps.setInt   (1, plazo);
                ps.setInt   (2, edad);
                ps.setString(3, sexo);
                ps.setString(4, fuma);
                try ( ResultSet rs = ps.executeQuery() ) {
                    // Every matching row overwrites the fields, so the last one wins. With no
                    // match, the previous rates stay.
                    while (rs.next()) {
                        datosMet4U.tarifaBasica = rs.getDouble("TarifaBasica");
                        datosMet4U.tarifaCancer = rs.getDouble("TarifaCancer");
                        datosMet4U.tarifaDiabetes = rs.getDouble("TarifaDiabetes");
                        datosMet4U.tarifaGraves = rs.getDouble("TarifaGraves");
                        datosMet4U.tarifaInvalidez = rs.getDouble("TarifaInvalidez");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " TarifasMet4U: " + e.getMessage() );
        }
    }

    public void RecuperaRecargoPrimasMet4U(Integer plazo){
        datosMet4U.lstRecargoPrimas.clear();
        // Zero placeholder, so the first Recargo for the plazo lands at index 1.
        datosMet4U.lstRecargoPrimas.add(0.0);
        try {
            // Only rows for the given plazo are kept, in return order. With three rows the list
            // has size 4, and indexes 1 to 3 hold the Recargo values.
            String sql = "SELECT * FROM RecargoPrimas";
            sql = sql + " WHERE Plazo=? ";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql) ) {
                ps.setInt   (1, plazo);
                try ( ResultSet rs = ps.executeQuery() ) {
                    while (rs.next()) {
                        datosMet4U.lstRecargoPrimas.add( rs.getDouble("Recargo"));
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " RecargoPrimas: " + e.getMessage() );
        }
    }

    /**
     * Returns CargoRescate for the given year, as CargaCastigoRescateMet4U does. Returns 0.0 when
     * no row matches or the query fails.
     */
    public Double RecuperaCargoRescate(Integer ano){
        // factor is a primitive double boxed on return, so the result is never null. Every
        // matching row overwrites it, so the last row returned for the year wins.
        double factor = 0.0;
        try {
            String sql = "SELECT * FROM CargoRescate WHERE Ano=?";
            try (PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql)) {
                ps.setInt(1, ano);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        factor = rs.getDouble("CargoRescate");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " CastigoRescate: " + e.getMessage() );
        }
        return factor;
    }

    public void RecuperaCoiBasInv(Integer plazo, Integer edad, Integer año, String sexo, String fuma){
        try {
            String sql = "SELECT * FROM CoiBasInv";
            // Five keys select the row. The year comes from the año parameter and is bound to the
            // Ano column.
            sql = sql + " WHERE Plazo =? AND Edad=? AND Ano=? AND Sexo=? AND fuma=?";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql) ) {
                ps.setInt   (1, plazo);
                ps.setInt   (2, edad);
                ps.setInt   (3, año);
                ps.setString(4, sexo);
                ps.setString(5, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    // Every matching row overwrites coiBasica and coiInvalidez, so the last row
                    // wins. With no row, both keep their previous values.
                    while (rs.next()) {
                        datosMet4U.coiBasica = rs.getDouble("CoiBasica");
                        datosMet4U.coiInvalidez = rs.getDouble("CoiInvalidez");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " CoiBasInv: " + e.getMessage() );
        }
    }

    /**
     * Uses the same key as RecuperaTarifasMet4U, with no year. Loads the CoiCancer, CoiDiabetes,
     * CoiGraves and CoiSalud columns into DatosMet4U. The last matching row wins, and no match
     * leaves the four fields unchanged.
     */
    public void RecuperaCoiOtras(Integer plazo, Integer edad, String sexo, String fuma){
        try {
            String sql = "SELECT * FROM CoiOtras";
            sql = sql + " WHERE Plazo=? AND Edad=? AND Sexo=? AND fuma =?";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql) ) {
                ps.setInt   (1, plazo);
                ps.setInt   (2, edad);
                ps.setString(3, sexo);
                ps.setString(4, fuma);
                try ( ResultSet rs = ps.executeQuery() ) {
                    while (rs.next()) {
                        datosMet4U.coiCancer = rs.getDouble("CoiCancer");
                        datosMet4U.coiDiabetes = rs.getDouble("CoiDiabetes");
                        datosMet4U.coiGraves = rs.getDouble("CoiGraves");
                        datosMet4U.coiSalud = rs.getDouble("CoiSalud");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " CoiOtras: " + e.getMessage() );
        }
    }

    /**
     * Returns CargoRescate for the given year. The last matching row wins, and the result is 0.0
     * with no match or on failure.
     */
    public Double CargaCastigoRescateMet4U(Integer año){
        // Runs the same query on the same column as RecuperaCargoRescate, so both return the same
        // value for a year. Only the label printed on failure differs.
        Double factor = 0.0;
        try {
            String sql = "SELECT * FROM CargoRescate";
            sql = sql + " WHERE Ano=?";
            try ( PreparedStatement ps = rutinasDB.cMet4U.prepareStatement(sql) ) {
                ps.setInt(1,año);
                try ( ResultSet rs = ps.executeQuery() ) {
                    while (rs.next()) {
                        factor = rs.getDouble("CargoRescate");
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " CargoRescate: " + e.getMessage() );
        }
        return factor;
    }

    /**
     * Loads porCastigoBase and porCastigoAdi from one of three tables, chosen by
     * datos.nuevosRecargos and datos.indexOpcionMeta, which must be set first. For example,
     * nuevosRecargos true with indexOpcionMeta 1 reads tblCastigoRescateModMetaLife2025.
     */
    public void CargaCastigoRescate(){
        datos.porCastigoBase.clear();
        datos.porCastigoAdi.clear();
        // Zero placeholders at index 0, so the first row of the chosen table lands at index 1.
        datos.porCastigoBase.add(0.00);
        datos.porCastigoAdi.add(0.00);
        String sql = "";

        try {
            // Without nuevosRecargos the plain table is used whatever indexOpcionMeta is. With it,
            // option 0 takes the Mod table and any other option the 2025 one.
            if(datos.nuevosRecargos){
                if(datos.indexOpcionMeta == 0){
                    sql = "SELECT * FROM tblCastigoRescateMod ";
                }else{
                    sql = "SELECT * FROM tblCastigoRescateModMetaLife2025 ";
                }
            }else{
                sql = "SELECT * FROM tblCastigoRescate ";
            }
            // All three tables are read with the same two column names, so each must have
            // porCastigoBase and porCastigoAdi.
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                // With no ORDER BY, the k-th row in return order lands at index k in both lists.
                while( rs.next() ) {
                    datos.porCastigoBase.add(rs.getDouble("porCastigoBase"));
                    datos.porCastigoAdi.add(rs.getDouble("porCastigoAdi"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblCastigoRescateMod: " + e.getMessage() );
        }
    }

    public void CargaISR(){
        // No placeholder here: row n of tblISR is at index n-1 in all four lists.
        datos.lstLimInferior.clear();
        datos.lstLimSuperior.clear();
        datos.lstCuotaFija.clear();
        datos.lstPorExcedente.clear();
        String sql = "";

        try {
            sql = "SELECT * FROM tblISR ";
            // Every bracket row is read. With no ORDER BY, list order follows the table's return
            // order, and an empty table leaves all four lists empty.
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    datos.lstLimInferior.add(rs.getDouble("limInferior"));
                    datos.lstLimSuperior.add(rs.getDouble("limSuperior"));
                    datos.lstCuotaFija.add(rs.getDouble("cuotaFija"));
                    datos.lstPorExcedente.add(rs.getDouble("porExcedente"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblISR: " + e.getMessage() );
        }
    }

    /**
     * Reads eleven recargo fields for datos.edad, then copies the EP and PASI pair that matches
     * datos.sexo and datos.fuma into recargoPrimaEP and recargoPrimaPASI. Unlike
     * CargaTarifasBeneficios, no loading factor is applied.
     */
    public void CargaRecargoBeneficios(){
        String sql = "";

        try{
            sql = "SELECT * FROM tblRecargoBeneficios WHERE ";
            sql = sql + "Edad=?";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql) ) {
                ps.setInt(1, datos.edad);
                try ( ResultSet rs = ps.executeQuery() ) {
                    if (rs.next()) {
                        // All four sex and smoker variants are stored, so the choice after the
                        // query needs no second lookup.
                        datos.recargoPrimaEPms = rs.getDouble("recargoPrimaEPms");
                        datos.recargoPrimaEPmn = rs.getDouble("recargoPrimaEPmn");
                        datos.recargoPrimaEPfs = rs.getDouble("recargoPrimaEPfs");
                        datos.recargoPrimaEPfn = rs.getDouble("recargoPrimaEPfn");
                        datos.recargoPrimaPASIms = rs.getDouble("recargoPrimaPASIms");
                        datos.recargoPrimaPASImn = rs.getDouble("recargoPrimaPASImn");
                        datos.recargoPrimaPASIfs = rs.getDouble("recargoPrimaPASIfs");
                        datos.recargoPrimaPASIfn = rs.getDouble("recargoPrimaPASIfn");
                        // MA, DI and TI have one column each, used for every sex and smoker
                        // status.
                        datos.recargoPrimaMA = rs.getDouble("recargoPrimaMA");
                        datos.recargoPrimaDI = rs.getDouble("recargoPrimaDI");
                        datos.recargoPrimaTI = rs.getDouble("recargoPrimaTI");
                    }
                }
            }
       } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblRecargoBeneficios: " + e.getMessage() );
      }

        // This selection is outside the try. It uses whatever the fields hold when no row matched
        // or the query failed, and a null sexo or fuma throws to the caller.
        if(datos.sexo.equals("M")){
            if(datos.fuma.equals("S")){
                datos.recargoPrimaEP = datos.recargoPrimaEPms;
                datos.recargoPrimaPASI = datos.recargoPrimaPASIms;
            }else{
                datos.recargoPrimaEP = datos.recargoPrimaEPmn;
                datos.recargoPrimaPASI = datos.recargoPrimaPASImn;
            }
        }else{
            if(datos.fuma.equals("S")){
                datos.recargoPrimaEP = datos.recargoPrimaEPfs;
                datos.recargoPrimaPASI = datos.recargoPrimaPASIfs;
            }else{
                datos.recargoPrimaEP = datos.recargoPrimaEPfn;
                datos.recargoPrimaPASI = datos.recargoPrimaPASIfn;
            }
        }
    }

    public void CargaRecargoGE() {
        datos.recargoPrimaGEmn.clear();
        datos.recargoPrimaGEms.clear();
        datos.recargoPrimaGEfn.clear();
        datos.recargoPrimaGEfs.clear();
        // 18 zero slots, then one entry per tblRecargoBeneficios row from index 18. Unlike
        // CargaRecargoBeneficios, this reads every row, not just the one for datos.edad.
        for(int i=0; i<18; i++){
            datos.recargoPrimaGEms.add(0.00);
            datos.recargoPrimaGEmn.add(0.00);
            datos.recargoPrimaGEfs.add(0.00);
            datos.recargoPrimaGEfn.add(0.00);
        }
        String sql = "";

        try{
            sql = "SELECT * FROM tblRecargoBeneficios ";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                // All four GE variants are kept, while CargaTarifasGE keeps only the column for
                // the current sex and smoker status.
                while( rs.next() ) {
                    datos.recargoPrimaGEms.add(rs.getDouble("recargoPrimaGEms"));
                    datos.recargoPrimaGEmn.add(rs.getDouble("recargoPrimaGEmn"));
                    datos.recargoPrimaGEfs.add(rs.getDouble("recargoPrimaGEfs"));
                    datos.recargoPrimaGEfn.add(rs.getDouble("recargoPrimaGEfn"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblRecargoBeneficios: " + e.getMessage() );
        }
    }

    /**
     * Currency ids and names share indexes, with row n at index n-1.
     */
    public void CargaMonedas(){
        datosvi.lstIdMoneda.clear();
        datosvi.lstNombreMoneda.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM Monedas ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdMoneda.add(rs.getInt("idMoneda"));
                    datosvi.lstNombreMoneda.add(rs.getString("nombreMoneda"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Monedas: " + e.getMessage() );
        }
    }

    /**
     * Same shape as CargaMonedas, for the Planes table: one id and one name per row, at matching
     * indexes.
     */
    public void CargaPlanes(){
        datosvi.lstIdPlan.clear();
        datosvi.lstNombrePlan.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM Planes ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlan.add(rs.getInt("idPlan"));
                    datosvi.lstNombrePlan.add(rs.getString("nombrePlan"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Planes: " + e.getMessage() );
        }
    }

    /**
     * Each row pairs one plan with one currency, so a plan offered in several currencies appears
     * once per currency. Index k in both lists comes from the same row.
     */
    public void CargaPlanMoneda(){
        datosvi.lstIdPlanMoneda.clear();
        datosvi.lstIdMonedaPlan.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM PlanMoneda ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlanMoneda.add(rs.getInt("idPlan"));
                    datosvi.lstIdMonedaPlan.add(rs.getInt("idMoneda"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " PlanMoneda: " + e.getMessage() );
        }
    }

    /**
     * Loads all of ClaveValores into 17 parallel lists. CargaClaves reads the same table for one
     * key and takes GF and EPGF, which this load does not keep. This load keeps GPPI and GPPF,
     * which CargaClaves does not read.
     */
    public void CargaClaveValores(){
        datosvi.lstIdPlanClaves.clear();
        datosvi.lstIdMonedaClaves.clear();
        datosvi.lstPlazoClaves.clear();
        datosvi.lstRiesgoClaves.clear();
        datosvi.lstFumaClaves.clear();
        datosvi.lstClavesBAS.clear();
        datosvi.lstClavesIMA.clear();
        datosvi.lstClavesDI.clear();
        datosvi.lstClavesTI.clear();
        datosvi.lstClavesEP.clear();
        datosvi.lstClavesEG.clear();
        datosvi.lstClavesPASI.clear();
        datosvi.lstClavesGPPI.clear();
        datosvi.lstClavesGPPF.clear();
        datosvi.lstClavesVG.clear();
        datosvi.lstClaveBanda.clear();
        datosvi.lstTarifaSH.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM ClaveValores ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlanClaves.add(rs.getInt("idPlan"));
                    datosvi.lstIdMonedaClaves.add(rs.getInt("idMoneda"));
                    datosvi.lstPlazoClaves.add(rs.getInt("plazo"));
                    datosvi.lstRiesgoClaves.add(rs.getInt("riesgo"));
                    datosvi.lstFumaClaves.add(rs.getString("fuma"));
                    datosvi.lstClavesBAS.add(rs.getString("BAS"));
                    datosvi.lstClavesIMA.add(rs.getString("IMA"));
                    datosvi.lstClavesDI.add(rs.getString("DI"));
                    datosvi.lstClavesTI.add(rs.getString("TI"));
                    datosvi.lstClavesEP.add(rs.getString("EP"));
                    datosvi.lstClavesEG.add(rs.getString("EG"));
                    datosvi.lstClavesPASI.add(rs.getString("PASI"));
                    datosvi.lstClavesGPPI.add(rs.getString("GPPI"));
                    datosvi.lstClavesGPPF.add(rs.getString("GPPF"));
                    datosvi.lstClavesVG.add(rs.getString("VG"));
                    datosvi.lstClaveBanda.add(rs.getInt("claveBanda"));
                    datosvi.lstTarifaSH.add(rs.getInt("tarifaSH"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " ClaveValores: " + e.getMessage() );
        }
    }

    /**
     * Each row of Edades adds six parallel entries: plan, plazo, benefit id and three ages.
     */
    public void CargaEdades(){
        datosvi.lstIdPlanEdad.clear();
        datosvi.lstPlazoEdad.clear();
        datosvi.lstIdBeneficio.clear();
        datosvi.lstEdadMin.clear();
        datosvi.lstEdadMax.clear();
        datosvi.lstEdadCan.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM Edades ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlanEdad.add(rs.getInt("idPlan"));
                    datosvi.lstPlazoEdad.add(rs.getInt("plazo"));
                    datosvi.lstIdBeneficio.add(rs.getString("idBeneficio"));
                    datosvi.lstEdadMin.add(rs.getInt("edadMin"));
                    datosvi.lstEdadMax.add(rs.getInt("edadMax"));
                    datosvi.lstEdadCan.add(rs.getInt("edadCan"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Edades: " + e.getMessage() );
        }
    }

    /**
     * Looks up one set of VPL ages for the given plan, plazo, plazoVPL and benefit. All four keys
     * come from the parameters.
     */
    public void CargaEdadesVPL(Integer plan, Integer plazo, Integer plazoVPL, String beneficio){
        String sql = "";
        try{
            sql = "SELECT * FROM EdadesVPL WHERE ";
            sql = sql + "idPlan=?";
            sql = sql + " AND plazo=?";
            sql = sql + " AND plazoVPL=?";
            sql = sql + " AND idBeneficio=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                // A null Integer argument throws while binding. The catch prints it, and the
                // previous VPL ages stay.
                ps.setInt(1, plan);
                ps.setInt(2, plazo);
                ps.setInt(3, plazoVPL);
                ps.setString(4, beneficio);
                try (ResultSet rs = ps.executeQuery()){
                    // Only the first matching row is used. With no match, the three VPL ages keep
                    // their previous values.
                    if(rs.next()) {
                        datosvi.edadMinVPL = rs.getInt("edadMin");
                        datosvi.edadMaxVPL = rs.getInt("edadMax");
                        datosvi.edadCanVPL = rs.getInt("edadCan");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " EdadesVPL: " + e.getMessage() );
        }
    }

    /**
     * Each row adds five parallel entries: plan, currency, plazo, sumaMin and recFijo, all read as
     * int.
     */
    public void CargaSumaMinBas(){
        datosvi.lstIdPlanSumaMin.clear();
        datosvi.lstIdMonedaSumaMin.clear();
        datosvi.lstPlazoSumaMin.clear();
        datosvi.lstSumaMin.clear();
        datosvi.lstRecFijo.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM SumaMinBas ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlanSumaMin.add(rs.getInt("idPlan"));
                    datosvi.lstIdMonedaSumaMin.add(rs.getInt("idMoneda"));
                    datosvi.lstPlazoSumaMin.add(rs.getInt("plazo"));
                    datosvi.lstSumaMin.add(rs.getInt("sumaMin"));
                    datosvi.lstRecFijo.add(rs.getInt("recFijo"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaMinBas: " + e.getMessage() );
        }
    }

    /**
     * SumaBeneficios also has a plazo column, which BuscaSumaMinBeneficio filters on, but this
     * load does not keep it. Rows that differ only by plazo therefore look the same in these
     * lists.
     */
    public void CargaSumaBeneficios(){
        datosvi.lstIdBeneficioSumas.clear();
        datosvi.lstIdMonedaSumas.clear();
        datosvi.lstSumaMinBeneficio.clear();
        datosvi.lstSumaMaxBeneficio.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM SumaBeneficios ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdBeneficioSumas.add(rs.getString("idBeneficio"));
                    datosvi.lstIdMonedaSumas.add(rs.getInt("idMoneda"));
                    datosvi.lstSumaMinBeneficio.add(rs.getInt("sumaMin"));
                    datosvi.lstSumaMaxBeneficio.add(rs.getInt("sumaMax"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaBeneficios: " + e.getMessage() );
        }
    }

    /**
     * Each row adds the band id and its lower and upper sums for one plan and currency, at one
     * index across the five lists.
     */
    public void CargaBandas(){
        datosvi.lstIdPlanBandas.clear();
        datosvi.lstIdMonedaBandas.clear();
        datosvi.lstIdBanda.clear();
        datosvi.lstSumaInferior.clear();
        datosvi.lstSumaSuperior.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM Bandas ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPlanBandas.add(rs.getInt("idPlan"));
                    datosvi.lstIdMonedaBandas.add(rs.getInt("idMoneda"));
                    datosvi.lstIdBanda.add(rs.getInt("idBanda"));
                    // sumaInferior and sumaSuperior are read as int, like the other sums in the
                    // DatosVI loaders.
                    datosvi.lstSumaInferior.add(rs.getInt("sumaInferior"));
                    datosvi.lstSumaSuperior.add(rs.getInt("sumaSuperior"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Bandas: " + e.getMessage() );
        }
    }

    /**
     * Returns the prima for one plan, age, band, sex and smoker status, all taken from the
     * parameters. The result starts as a boxed 0.00, so it is never null.
     */
    public Double CargaTarifa(String plan, Integer edad, Integer banda, String sexo, String fuma) {
        Double tarifa = 0.00;
        String sql = "";
        try{
            sql = "SELECT * FROM Primas WHERE ";
            sql = sql + "plan=?";
            sql = sql + " AND edad=?";
            sql = sql + " AND banda=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setString(1,plan);
                ps.setInt(2, edad);
                ps.setInt(3,banda);
                ps.setString(4, sexo);
                ps.setString(5, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    // Returns the prima of the first matching row, or 0.00 when none matches or
                    // the query fails.
                    if (rs.next()){
                        tarifa = rs.getDouble("prima");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Primas: " + e.getMessage() );
        }
        return tarifa;
    }

    /**
     * Copies the clave strings and two integers for one plan, currency, plazo, risk and smoker
     * status into single DatosVI fields.
     */
    public void CargaClaves(Integer plan, Integer moneda, Integer plazo, Integer riesgo, String fuma){
        String sql = "";
        try{
            sql = "SELECT * FROM ClaveValores WHERE ";
            sql = sql + "idPlan=?";
            sql = sql + " AND idMoneda=?";
            sql = sql + " AND plazo=?";
            sql = sql + " AND riesgo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setInt(1, plan);
                ps.setInt(2, moneda);
                ps.setInt(3,plazo);
                ps.setInt(4, riesgo);
                ps.setString(5, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    // Only the first matching row is used. With no match, every clave field keeps
                    // its previous value.
                    if (rs.next()) {
                        // getString returns null for an SQL NULL, so an empty column in the
                        // matching row stores null in the clave field.
                        datosvi.claveBAS = rs.getString("BAS");
                        datosvi.claveIMA = rs.getString("IMA");
                        datosvi.claveDI = rs.getString("DI");
                        datosvi.claveTI = rs.getString("TI");
                        datosvi.claveEP = rs.getString("EP");
                        datosvi.claveGF = rs.getString("GF");
                        datosvi.claveEPGF = rs.getString("EPGF");
                        datosvi.claveEG = rs.getString("EG");
                        datosvi.clavePASI = rs.getString("PASI");
                        datosvi.claveVG = rs.getString("VG");
                        datosvi.claveBanda = rs.getInt("claveBanda");
                        datosvi.tarifaSH = rs.getInt("tarifaSH");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " ClaveValores: " + e.getMessage() );
        }
    }

    /**
     * Returns the GF column of the first row for the given currency, sex, smoker status and age,
     * or 0.00 with no match or on failure.
     */
    public Double CargaTarifaGF(Integer moneda, String sexo, String fuma, Integer edad){
        Double tarifa = 0.00;
        String sql = "";
        try{
            sql = "SELECT * FROM PrimasGF WHERE ";
            sql = sql + "idMoneda=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";
            sql = sql + " AND edad=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setInt(1, moneda);
                ps.setString(2, sexo);
                ps.setString(3, fuma);
                ps.setInt(4, edad);
                try (ResultSet rs = ps.executeQuery()) {
                    if(rs.next()) {
                        tarifa = rs.getDouble("GF");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " PrimasGF: " + e.getMessage() );
        }
        return tarifa;
    }

    /**
     * Each row adds four parallel entries: plan, currency, payment form and tasaRecargo, the last
     * read as double.
     */
    public void CargaRecargoFormaPago(){
        datosvi.lstIdPlanRecargo.clear();
        datosvi.lstIdMonedaRecargo.clear();
        datosvi.lstIdFormaPago.clear();
        datosvi.lstTasaRecargo.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM RecargoFormaPago ";
            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
                while (rs.next()){
                    datosvi.lstIdPlanRecargo.add(rs.getInt("idPlan"));
                    datosvi.lstIdMonedaRecargo.add(rs.getInt("idMoneda"));
                    datosvi.lstIdFormaPago.add(rs.getInt("idFormaPago"));
                    datosvi.lstTasaRecargo.add(rs.getDouble("tasaRecargo"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " RecargoFormaPago: " + e.getMessage() );
        }
    }

    /**
     * Fills edadEquiv from tblEdadEquiv, starting at row and column 18. Every cell from 0 to 60 in
     * both dimensions is zeroed first, so ages outside the table read as 0 instead of a value left
     * over from an earlier load.
     */
    public void CargaEdadEquiv(){
        Integer i;
        String sql = "";
        // The zeroing runs outside the try, so an edadEquiv smaller than 61 by 61 throws to the
        // caller before any query runs.
        for(i=0;i<=60;i++){
            for(Integer j=0;j<=60;j++){
                datosvi.edadEquiv[i][j] = 0;
            }
        }
        try {
            sql = "SELECT * FROM tblEdadEquiv ";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                // Starts at 17 because i is incremented before it is used. The first table row
                // goes to edadEquiv[18], the second to [19], and so on. The zeroed range ends at
                // 60, which 43 rows fill.
                i=17;
                // Each table row fills one edadEquiv row. A 44th row moves i to 61, past the
                // zeroed range.
                while (rs.next()) {
                    i++;
                    // Result-set columns are 1-based and column 1 is skipped. Columns 2 to 44 land
                    // at indexes 18 to 60 (column 2 goes to 18, column 44 to 60), so the table
                    // must keep exactly this column order.
                    for(Integer j = 2; j <= 44; j++){
                        datosvi.edadEquiv[i][j+16] = rs.getInt(j);
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblEdadEquiv: " + e.getMessage() );
        }
    }

    /**
     * Each row of SumaMinEdu adds five parallel entries: cobertura, currency, sumaMin, sumaMax and
     * recFijo.
     */
    public void CargaSumaMinEdu(){
        datosvi.lstCoberturaEdu.clear();
        datosvi.lstIdMonedaEdu.clear();
        datosvi.lstSumaMinEdu.clear();
        datosvi.lstSumaMaxEdu.clear();
        datosvi.lstRecFijoEdu.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM SumaMinEdu ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstCoberturaEdu.add(rs.getString("cobertura"));
                    datosvi.lstIdMonedaEdu.add(rs.getInt("idMoneda"));
                    datosvi.lstSumaMinEdu.add(rs.getInt("sumaMin"));
                    datosvi.lstSumaMaxEdu.add(rs.getInt("sumaMax"));
                    datosvi.lstRecFijoEdu.add(rs.getInt("recFijo"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaMinEdu: " + e.getMessage() );
        }
    }

    /**
     * Returns facAhorro from the first row for the plan, age, sex and smoker status, or 0.00 when
     * none matches or the query fails.
     */
    public Double CargaFacAhorro(String plan, Integer edad, String sexo, String fuma) {
        Double facAhorro = 0.00;
        String sql = "";
        try{
            sql = "SELECT * FROM FacAhorro WHERE ";
            sql = sql + "plan=?";
            sql = sql + " AND edad=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setString(1,plan);
                ps.setInt(2, edad);
                ps.setString(3, sexo);
                ps.setString(4, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next()){
                        facAhorro = rs.getDouble("facAhorro");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " FacAhorro: " + e.getMessage() );
        }
        return facAhorro;
    }

    /**
     * Returns facRenta from the first row for the currency, plazo, garantia, sex and smoker
     * status, or 0.00 otherwise. All five keys come from the parameters.
     */
    public Double CargaFacRenta(Integer moneda, Integer plazo, Integer garantia, String sexo, String fuma) {
        Double facRenta = 0.00;
        String sql = "";
        try{
            sql = "SELECT * FROM FacRenta WHERE ";
            sql = sql + "moneda=?";
            sql = sql + " AND plazo=?";
            sql = sql + " AND garantia=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setInt(1, moneda);
                ps.setInt(2,plazo);
                ps.setInt(3, garantia);
                ps.setString(4, sexo);
                ps.setString(5, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next()){
                        facRenta = rs.getDouble("facRenta");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " FacRenta: " + e.getMessage() );
        }
        return facRenta;
    }

    public void CargaValoresGarantizados(String plan, Integer edad, String sexo, String fuma) {
        datosvi.lstFacRescate.clear();
        datosvi.lstFacSaldado.clear();
        datosvi.lstAnosP.clear();
        datosvi.lstDiasP.clear();
        datosvi.lstEfeP.clear();
        // Zero placeholders in all five lists, so the first valgar row for this plan, age, sex and
        // smoker status lands at index 1.
        datosvi.lstFacRescate.add(0.00);
        datosvi.lstFacSaldado.add(0.00);
        // The placeholders match each list's type: 0 for the two int lists and 0.00 for the three
        // double lists.
        datosvi.lstAnosP.add(0);
        datosvi.lstDiasP.add(0);
        datosvi.lstEfeP.add(0.00);
        String sql = "";
        try{
            sql = "SELECT * FROM valgar WHERE ";
            sql = sql + "plan=?";
            sql = sql + " AND edad=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setString(1, plan);
                ps.setInt(2, edad);
                ps.setString(3, sexo);
                ps.setString(4, fuma);
                try (ResultSet rs = ps.executeQuery()) {
                    // Every matching row is kept in return order, so n rows give lists of size
                    // n+1, with the data at indexes 1 to n.
                    while (rs.next()){
                        datosvi.lstFacRescate.add(rs.getDouble("rescate"));
                        datosvi.lstFacSaldado.add(rs.getDouble("saldado"));
                        datosvi.lstAnosP.add(rs.getInt("anosp"));
                        datosvi.lstDiasP.add(rs.getInt("diasp"));
                        datosvi.lstEfeP.add(rs.getDouble("efep"));
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " valgar: " + e.getMessage() );
        }
    }

    /**
     * Benefit ids and descriptions share indexes, with row n at index n-1.
     */
    public void CargaDesBeneficios(){
        datosvi.lstIdDesBeneficio.clear();
        datosvi.lstDesBeneficio.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM DesBeneficios ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdDesBeneficio.add(rs.getString("idBeneficio"));
                    datosvi.lstDesBeneficio.add(rs.getString("desBeneficio"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " DesBeneficios: " + e.getMessage() );
        }
    }

    /**
     * Returns sumaMin from the first row that matches benefit, currency and plazo, or 0 when none
     * matches or the query fails. Unlike CargaSumaBeneficios, this filters on plazo.
     */
    public Integer BuscaSumaMinBeneficio(String beneficio, Integer moneda, Integer plazo) {
        Integer     sumaMinima = 0;
        String sql = "";
        try{
            sql = "SELECT * FROM SumaBeneficios WHERE idBeneficio=?";
            sql = sql + " AND idMoneda=? AND plazo=?";
            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setString(1, beneficio);
                ps.setInt(2, moneda);
                ps.setInt(3, plazo);
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next()){
                        sumaMinima = rs.getInt("sumaMin");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaBeneficios: " + e.getMessage() );
        }
        return sumaMinima;
    }

    /**
     * Test ids and names share indexes, with row n at index n-1.
     */
    public void CargaNombrePruebas(){
        datosvi.lstIdPrueba.clear();
        datosvi.lstNombrePrueba.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM NombrePruebas ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPrueba.add(rs.getString("idPrueba"));
                    datosvi.lstNombrePrueba.add(rs.getString("nombrePrueba"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " NombrePruebas: " + e.getMessage() );
        }
    }

    /**
     * A package that holds several tests appears once per test, so lstIdPaquete can repeat while
     * lstIdPruebaPaquete gives the test at each index.
     */
    public void CargaPaquetePruebas(){
        datosvi.lstIdPaquete.clear();
        datosvi.lstIdPruebaPaquete.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM PaquetePruebas ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPaquete.add(rs.getInt("idPaquete"));
                    datosvi.lstIdPruebaPaquete.add(rs.getString("idPrueba"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " PaquetePruebas: " + e.getMessage() );
        }
    }

    /**
     * Each row gives an age range, a sum range and the package that applies to them, at one index
     * across the five lists.
     */
    public void CargaPaqueteEdadSuma(){
        datosvi.lstEdadIniPrueba.clear();
        datosvi.lstEdadFinPrueba.clear();
        datosvi.lstSumaIniPrueba.clear();
        datosvi.lstSumaFinPrueba.clear();
        datosvi.lstIdPaqueteEdad.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM PaqueteEdadSuma ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstEdadIniPrueba.add(rs.getInt("edadIni"));
                    datosvi.lstEdadFinPrueba.add(rs.getInt("edadFin"));
                    datosvi.lstSumaIniPrueba.add(rs.getInt("sumaIni"));
                    datosvi.lstSumaFinPrueba.add(rs.getInt("sumaFin"));
                    datosvi.lstIdPaqueteEdad.add(rs.getInt("idPaquete"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " PaqueteEdadSuma: " + e.getMessage() );
        }
    }

    /**
     * Unlike the loaders above, this one sends its SQL through SeleccionaDatos and keeps the
     * result set in the shared rs field, so it closes rs itself after the loop.
     */
    public void CargaReqFinanciero(){
        datosvi.lstIdReqFinanciero.clear();
        datosvi.lstNombreReqFinanciero.clear();
        try{
            txtQuery = "SELECT * FROM ReqFinanciero ;";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosvi.lstIdReqFinanciero.add(rs.getInt("idReqFinanciero"));
                datosvi.lstNombreReqFinanciero.add(rs.getString("nombreReqFinanciero"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " ReqFinanciero: " + e.getMessage() );
        }
    }

    /**
     * Each row maps a sum range to an idReqFinanciero, at one index across the three lists.
     */
    public void CargaSumaReqFinanciero(){
        datosvi.lstSumaIniReqFinanciero.clear();
        datosvi.lstSumaFinReqFinanciero.clear();
        datosvi.lstIdSumaReqFinanciero.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM SumaReqFinanciero ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstSumaIniReqFinanciero.add(rs.getInt("sumaIni"));
                    datosvi.lstSumaFinReqFinanciero.add(rs.getInt("sumaFin"));
                    datosvi.lstIdSumaReqFinanciero.add(rs.getInt("idReqFinanciero"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaReqFinanciero: " + e.getMessage() );
        }
    }

    /**
     * Fills the promoter and agent fields but not idPromotor. CargaPromotoriaActual reads the same
     * row and also sets idPromotor.
     */
    public void CargaDatosPromotor(){
        String sql = "";
        try{
            sql = "SELECT * FROM DatosPromotor ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                // Only the first row returned is read. An empty table leaves the promoter fields
                // unchanged.
                if (rs.next()){
                    datosvi.nombrePromotor = rs.getString("nombrePromotor");
                    datosvi.direccion1Promotor = rs.getString("direccion1Promotor");
                    datosvi.direccion2Promotor = rs.getString("direccion2Promotor");
                    datosvi.telefonoPromotor = rs.getString("telefonoPromotor");
                    datosvi.correoPromotor = rs.getString("correoPromotor");
                    datosvi.nombreAgente = rs.getString("nombreAgente");
                    datosvi.telefonoAgente = rs.getString("telefonoAgente");
                    datosvi.correoAgente = rs.getString("correoAgente");
                    datosvi.nombreLogo = rs.getString("nombreLogo");
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " DatosPromotor: " + e.getMessage() );
        }
    }

    /**
     * Each Promotorias row adds an id, a name and a logo name at one shared index.
     */
    public void CargaPromotorias(){
        datosvi.lstIdPromotor.clear();
        datosvi.lstNombrePromotor.clear();
        datosvi.lstNombreLogo.clear();
        String sql = "";
        try{
            sql = "SELECT * FROM Promotorias ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                while (rs.next()){
                    datosvi.lstIdPromotor.add(rs.getInt("idPromotor"));
                    datosvi.lstNombrePromotor.add(rs.getString("nombrePromotor"));
                    datosvi.lstNombreLogo.add(rs.getString("nombreLogo"));
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Promotorias: " + e.getMessage() );
        }
    }

    /**
     * Overwrites the single row with id 1. CargaDatosPromotor and CargaPromotoriaActual read the
     * first row returned, with no WHERE.
     */
    public void GuardaPromotoria() {
        try {
            String sql = "UPDATE DatosPromotor SET nombrePromotor = ?, idPromotor = ?, direccion1Promotor = ?, direccion2Promotor = ?, telefonoPromotor = ?, correoPromotor = ?, nombreAgente = ?, telefonoAgente = ?, correoAgente = ?, nombreLogo = ? WHERE id = 1";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql)) {
                // Every datosvi field is written as it stands, so the fields should first be
                // loaded, for example by CargaPromotoriaActual. Otherwise the row is overwritten
                // with whatever they hold.
                ps.setString(1, datosvi.nombrePromotor);
                ps.setInt(2, datosvi.idPromotor);
                ps.setString(3, datosvi.direccion1Promotor);
                ps.setString(4, datosvi.direccion2Promotor);
                ps.setString(5, datosvi.telefonoPromotor);
                ps.setString(6, datosvi.correoPromotor);
                ps.setString(7, datosvi.nombreAgente);
                ps.setString(8, datosvi.telefonoAgente);
                ps.setString(9, datosvi.correoAgente);
                ps.setString(10, datosvi.nombreLogo);

                ps.executeUpdate();
                // Commits through c, which holds the connection rutinasDB.c referred to when
                // ConectaBD last ran, while the update ran on rutinasDB.c. If ConectaBD never ran,
                // c is null and the exception is caught after the update has executed.
                c.commit();
            }
        } catch (Exception e) {
            System.out.println( e.getClass().getName() + " DatosPromotor: " + e.getMessage() );
        }
    }

    /**
     * Reads the same first row as CargaDatosPromotor and also sets idPromotor, so afterwards every
     * field that GuardaPromotoria writes holds its stored value.
     */
    public void CargaPromotoriaActual(){
        String sql = "";
        try{
            sql = "SELECT * FROM DatosPromotor ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()){
                if(rs.next()){
                    datosvi.idPromotor = rs.getInt("idPromotor");
                    datosvi.nombrePromotor = rs.getString("nombrePromotor");
                    datosvi.direccion1Promotor = rs.getString("direccion1Promotor");
                    datosvi.direccion2Promotor = rs.getString("direccion2Promotor");
                    datosvi.telefonoPromotor = rs.getString("telefonoPromotor");
                    datosvi.correoPromotor = rs.getString("correoPromotor");
                    datosvi.nombreAgente = rs.getString("nombreAgente");
                    datosvi.telefonoAgente = rs.getString("telefonoAgente");
                    datosvi.correoAgente = rs.getString("correoAgente");
                    datosvi.nombreLogo = rs.getString("nombreLogo");
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " DatosPromotor: " + e.getMessage() );
        }
    }

    public void CargaRecargoPoliza(){
        datos.recargoPoliza.clear();
        // Zero placeholder, so the first row lands at index 1.
        datos.recargoPoliza.add(0.00);

        String sql = "";

        try{
            // indexOpcionMeta 0 reads the base table and any other value the 2025 table.
            if(datos.indexOpcionMeta == 0){
                // Both tables are read through the same recargoPoliza column, so the 2025 table
                // must use that name as well.
                sql = "SELECT * FROM tblRecargoPoliza ";
            }else{
                sql = "SELECT * FROM tblRecargoPolizaMetaLife2025 ";
            }
            // Rows are kept in return order, with the k-th row at index k after the placeholder.
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    datos.recargoPoliza.add( rs.getDouble("recargoPoliza"));
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblRecargoPoliza: " + e.getMessage() );
        }
    }
    public void CargaCostoUni() {
        // No placeholder: the first TblCostoUni row is at index 0 in all four lists.
        datos.lstAnoUni.clear();
        datos.lstCostoIbero.clear();
        datos.lstCostoItam.clear();
        datos.lstCostoTec.clear();

        String sql = "";

        try {
            sql = "SELECT * FROM TblCostoUni ";
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    datos.lstAnoUni.add(rs.getInt("anoUni"));
                    // The adds run in a different order from the clears, but each list still gains
                    // exactly one entry per row, so index k matches across all four.
                    datos.lstCostoItam.add(rs.getInt("CostoItam"));
                    datos.lstCostoIbero.add(rs.getInt("CostoIbero"));
                    datos.lstCostoTec.add(rs.getInt("CostoTec"));
                }
            }
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + " TblCostoUni: " + e.getMessage());
        }
    }

    /**
     * Returns the admin column from the first row that matches all seven parameters, or 0.00 when
     * none matches or the query fails.
     */
    public Double CargaCostoAdmFlexi(String plan, Integer edad, String benef, Integer banda, Integer ano, String sexo, String fuma) {
        Double costoAdm = 0.00;
        String sql = "";
        try{
            sql = "SELECT * FROM CostoAdmFlexi WHERE ";
            sql = sql + "plan=?";
            sql = sql + " AND edad=?";
            sql = sql + " AND benef=?";
            sql = sql + " AND banda=?";
            sql = sql + " AND ano=?";
            sql = sql + " AND sexo=?";
            sql = sql + " AND fuma=?";

            try(PreparedStatement ps = rutinasDB.c.prepareStatement(sql)){
                ps.setString(1,plan);
                ps.setInt(2, edad);
                ps.setString(3,benef);
                ps.setInt(4, banda);
                ps.setInt(5,ano);
                ps.setString(6,sexo);
                ps.setString(7,fuma);
                try ( ResultSet rs = ps.executeQuery()) {
                    if(rs.next()){
                        costoAdm = rs.getDouble("admin");
                    }
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " CostoAdmFlexi: " + e.getMessage() );
        }
        return costoAdm;
    }

    /**
     * Returns 101 rates, with the first row at index 0. Slots with no row stay 0.00. A 102nd row
     * throws, is caught, and the values already read are returned.
     */
    public Double[] CargaCoiFlexi(Integer idPlan, String benef, Integer riesgo, String sexo, String fuma){
        Double[] qx = new Double[101];
        String nombreCol = "";
        int i;

        for(i = 0; i < 101; i++){
            qx[i] = 0.00;
        }

        String sql = "";
        try{
            // The fill loop left i at 101, so it is reset here before rows are read. Without the
            // reset, the first row would go to qx[101] and throw.
            i = 0;
            sql = "SELECT * FROM CoiFlexi WHERE ";
            sql = sql + "idPlan=?";
            sql = sql + " AND benef=?";
            // Only plan, benefit and risk filter the rows. sexo and fuma choose the column
            // instead, so each row supplies one rate.
            sql = sql + " AND riesgo=?";

            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql) ) {
                ps.setInt   (1, idPlan);
                ps.setString(2, benef);
                ps.setInt   (3, riesgo);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        // The column depends only on the arguments, so every row reads the same
                        // one. A sexo other than "M" means female and a fuma other than "S" means
                        // non-smoker. The "M".equals form accepts null.
                        if("M".equals(sexo)) {
                            if("S".equals(fuma)){
                                nombreCol = "coiMS";
                            }else{
                                nombreCol = "coiMN";
                            }
                        }else{
                            if("S".equals(fuma)){
                                nombreCol = "coiFS";
                            }else{
                                nombreCol = "coiFN";
                            }
                        }
                        // i advances once per row, so the k-th row returned fills qx[k].
                        qx[i] = rs.getDouble(nombreCol);
                        i++;
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblReglas: " + e.getMessage() );
        }
        return qx;

    }

    /**
     * Holds up to 11 rows, with the first at index 0. Slots are not pre-filled, so with fewer rows
     * the rest stay null and unboxing them throws. A twelfth row throws here, is caught, and the
     * first 11 are returned.
     */
    public Double[] CargaCostoRescateFlexi(){
        int i = 0;
        Double[] costo = new Double[11];
        String sql = "";
        try{
            // Rows fill costo from index 0, in return order, with no filter.
            sql = "SELECT * FROM CostoRescateFlexi ";
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    costo[i] = rs.getDouble("costoRescate");
                    i++;
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblReglas: " + e.getMessage() );
        }
        return costo;
    }

    public Double[][] CargaTasasFlexi(){
        // Five account rows of six rates each. Columns 0 to 5 are diariaMN, mensualMN,
        // trimestralMN, semestralMN, diariaDls and mensualDls, the same order GuardaTasasFlexi
        // writes. Missing rows stay null, and a sixth row throws and is caught with the first five
        // kept.
        Double[][] tasa = new Double[5][6];
        int i=0;
        String sql = "";
        try{
            sql = "SELECT * FROM TasasFlexi ";
            // The i-th row in return order fills tasa[i]. With no ORDER BY, which account lands in
            // each row follows the table's own order.
            try ( PreparedStatement ps = rutinasDB.c.prepareStatement(sql); ResultSet rs = ps.executeQuery() ) {
                while( rs.next() ) {
                    tasa[i][0] = rs.getDouble("diariaMN");
                    tasa[i][1] = rs.getDouble("mensualMN");
                    tasa[i][2] = rs.getDouble("trimestralMN");
                    tasa[i][3] = rs.getDouble("semestralMN");
                    tasa[i][4] = rs.getDouble("diariaDls");
                    tasa[i][5] = rs.getDouble("mensualDls");
                    i++;
                }
            }
        } catch ( Exception e ) {
            System.out.println( e.getClass().getName() + " tblReglas: " + e.getMessage() );
        }

        return tasa;
    }

    /**
     * Writes only row 0 of tasaInvAnual, and only to the row whose cuenta is "PPR". Parameters 1
     * to 6 take indexes 0 to 5 in the column order that CargaTasasFlexi reads.
     */
    public void GuardaTasasFlexi() {
        String sql = "UPDATE TasasFlexi SET ";
        sql = sql + "diariaMN=?,";
        sql = sql + "mensualMN=?,";
        sql = sql + "trimestralMN=?,";
        sql = sql + "semestralMN=?,";
        sql = sql + "diariaDls=?,";
        sql = sql + "mensualDls=?";
        sql = sql + " WHERE cuenta=?";

        try (PreparedStatement ps = rutinasDB.c.prepareStatement(sql)) {
            ps.setDouble(1, datosvi.tasaInvAnual[0][0]);
            ps.setDouble(2, datosvi.tasaInvAnual[0][1]);
            ps.setDouble(3, datosvi.tasaInvAnual[0][2]);
            ps.setDouble(4, datosvi.tasaInvAnual[0][3]);
            ps.setDouble(5, datosvi.tasaInvAnual[0][4]);
            ps.setDouble(6, datosvi.tasaInvAnual[0][5]);
            ps.setString(7, "PPR");

            // Commits on rutinasDB.c, the connection the update ran on, unlike GuardaPromotoria,
            // which commits through the copy c.
            ps.executeUpdate();
            rutinasDB.c.commit();
        }catch (Exception e){
            System.out.println( e.getClass().getName() + " TasasFlexi: " + e.getMessage() );
        }
    }

         private void SeleccionaStatementML(String sql){

        try{

                if(datos.esGManterior){
                    rutinasDB.cMLrenAnt.prepareStatement(sql);
                } else if(datos.esNN) {
                    rutinasDB.cMLnn.prepareStatement(sql);
                }else if(datosgm.indexAnoVenta == 0){
                    rutinasDB.cMLren.prepareStatement(sql);
                } else if (datosgm.indexAnoVenta == 1) {
                    rutinasDB.cMLrenAnt.prepareStatement(sql);
                } else if (datosgm.indexAnoVenta == 2) {
                    rutinasDB.cMLrenAnt2.prepareStatement(sql);
                }else{
                    rutinasDB.cMLrenAnt3.prepareStatement(sql);
                }

            }catch(Exception e) {
                System.err.println(e.getClass().getName() + "Conexion" + e.getMessage());
            }

    }

    /**
     * This and the following GM loaders send SQL text through SeleccionaDatosML and read the
     * shared rs field, so one must finish before the next one starts.
     */
    public void CargaEstados(){
        datosgm.lstEstado.clear();
        datosgm.lstIdEstado.clear();
        try{
            txtQuery = "SELECT * FROM gmEstados ;";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            // State ids and names share indexes, with row n at index n-1.
            while (rs.next()){
                datosgm.lstIdEstado.add(rs.getInt("idEstado"));
                datosgm.lstEstado.add(rs.getString("Estado"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Etados: " + e.getMessage() );
        }
    }

    /**
     * Same shape as CargaEstados, for gmPlanes: plan ids and names share indexes.
     */
    public void CargaPlanesGM(){
        datosgm.lstPlan.clear();
        datosgm.lstIdPlan.clear();
        try{
            txtQuery = "SELECT * FROM gmPlanes ;";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstIdPlan.add(rs.getInt("idPlan"));
                datosgm.lstPlan.add(rs.getString("Plan"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Planes: " + e.getMessage() );
        }
    }

    public void CargaFactoresSuma(){
        String  suma;
        datosgm.lstSumaAseg.clear();
        datosgm.lstFacSumaNal.clear();
        datosgm.lstFacSumaExt.clear();
        datosgm.lstTxtSumaAseg.clear();
        datosgm.lstTxtSumaAsegRen.clear();
        try{
            txtQuery = "SELECT * FROM gmFactoresSuma ;";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // lstSumaAseg and the two factor lists gain one entry for every row, including a
                // zero row, so they stay aligned with lstTxtSumaAsegRen.
                datosgm.lstSumaAseg.add(rs.getInt("SumaAsegurada"));
                datosgm.lstFacSumaNal.add(rs.getDouble("FacNal"));
                datosgm.lstFacSumaExt.add(rs.getDouble("FacExt"));
                // Each amount is formatted with the ###,### pattern and given the UMAM suffix
                // before the zero check below can replace the text.
                suma = genSubs.FormatoNumInteger("###,###",rs.getInt("SumaAsegurada"));
                suma  = suma + " UMAM";
                // A SumaAsegurada of 0 is shown as "Sin límite" and goes only into
                // lstTxtSumaAsegRen. lstTxtSumaAseg skips it, so after such a row its indexes no
                // longer line up with lstSumaAseg. For rows 100, 0 and 200, lstSumaAseg and
                // lstTxtSumaAsegRen have 3 entries each, and lstTxtSumaAseg has 2.
                if(rs.getInt("SumaAsegurada")==0){
                    suma = "Sin límite";
                    datosgm.lstTxtSumaAsegRen.add(suma);
                }else{
                    datosgm.lstTxtSumaAseg.add(suma);
                    datosgm.lstTxtSumaAsegRen.add(suma);
                }
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmFactoresSuma: " + e.getMessage() );
        }
    }

    public void CargaTarifaNacional(){
        datosgm.lstTarNalHombres.clear();
        datosgm.lstTarNalMujeres.clear();
        try{
            txtQuery = "SELECT * FROM gmTarifaNacional WHERE ";
            // regionSel is written into the SQL as its string form, so a regionSel of 3 gives
            // WHERE Region=3;.
            txtQuery = txtQuery + "Region=" + datosgm.regionSel + ";";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // The men's and women's rates for the selected region share indexes, with row n at
                // index n-1.
                datosgm.lstTarNalHombres.add(rs.getDouble("Hombre"));
                datosgm.lstTarNalMujeres.add(rs.getDouble("Mujer"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmTarifaNacional: " + e.getMessage() );
        }
    }

    public void CargaTarifaExtranjero(){
        String  nombreColH = "";
        String  nombreColM = "";
        datosgm.lstTarExtHombres.clear();
        datosgm.lstTarExtMujeres.clear();
        try{
            txtQuery = "SELECT * FROM gmTarifaExtranjero WHERE ";
            txtQuery = txtQuery + "Region=" + datosgm.regionSel + ";";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // The column name comes from zonaSel, for example zonaSel "B" reads HombreZonaB
                // and MujerZonaB. A zone with no such column throws and leaves the lists with the
                // rows read so far.
                nombreColH = "HombreZona"+datosgm.zonaSel;
                nombreColM = "MujerZona" + datosgm.zonaSel;
                datosgm.lstTarExtHombres.add(rs.getDouble(nombreColH));
                datosgm.lstTarExtMujeres.add(rs.getDouble(nombreColM));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmTarifaExtranjero: " + e.getMessage() );
        }
    }

    public void CargaOtrasTarifas(){
        try{
            txtQuery = "SELECT * FROM gmOtrasTarifas ;";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            // Every row overwrites these fields, so the last row read wins. An empty table leaves
            // the previous values.
            while (rs.next()){
                datosgm.asistenciaViajes   = rs.getDouble("AsistenciaViajes");
                datosgm.enfCatExtranjero = rs.getDouble("EnfCatExtranjero");
                datosgm.tarEmExtA = rs.getDouble("TarEmExtA");
                datosgm.tarEmExtB = rs.getDouble("TarEmExtB");
                datosgm.tarEmExtC = rs.getDouble("TarEmExtC");
                datosgm.tarEstExtA = rs.getDouble("TarEstExtA");
                datosgm.tarEstExtB = rs.getDouble("TarEstExtB");
                datosgm.tarEstExtC = rs.getDouble("TarEstExtC");
                datosgm.tarFranjaFronteriza = rs.getDouble("TarFranjaFronteriza");
                datosgm.reduccionDedAcc = rs.getDouble("ReduccionDedAcc");
                datosgm.tarVision = rs.getDouble("TarVision");
                datosgm.tarMuerteAcc = rs.getDouble("TarMuerteAcc");
                datosgm.tarConvInstitucional = rs.getDouble("TarConvInstitucional");
                datosgm.tarConvColectivo = rs.getDouble("TarConvColectivo");
                datosgm.tarPG = rs.getDouble("TarPG");
                datosgm.valorUMA = rs.getDouble("valorUMA");
                datosgm.derPol = rs.getDouble("derPol");
                // Every other field in this loop is read as double. Only MaxDerPol and
                // SumaMinIncSuma are read as int.
                datosgm.maxDerPol = rs.getInt("MaxDerPol");
                datosgm.sumaMinIncSuma = rs.getInt("SumaMinIncSuma");
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmOtrasTarifas: " + e.getMessage() );
        }
    }

    /**
     * Every row overwrites both dental rates, so the last row wins. An empty table leaves them as
     * they were.
     */
    public void CargaMetDental(){
        try{
            txtQuery = "SELECT * FROM gmMetDental ;";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.tarMetDental = rs.getDouble("TarMetDental");
                datosgm.tarMetDentalPlus = rs.getDouble("TarMetDentalPlus");
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmMetDental: " + e.getMessage() );
        }
    }

    /**
     * Each deductible amount and its FactorDeducibleExt share an index. Every row of the table is
     * read, with no filter.
     */
    public void CargaDedExtTodos(){
        datosgm.lstDedExtTodos.clear();
        datosgm.lstFacDedExtTodos.clear();
        try{
            txtQuery = "SELECT * FROM gmFactoresDeducibleExt";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstDedExtTodos.add(rs.getInt("Deducible"));
                datosgm.lstFacDedExtTodos.add(rs.getDouble("FactorDeducibleExt"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " FactoresDeducibleExt: " + e.getMessage() );
        }
    }

    public void CargaIncrementoTabulador(){
        datosgm.lstIncTabulador.clear();
        datosgm.lstFacIncTabulador.clear();
        datosgm.lstTxtIncTabulador.clear();
        String  tmpString;
        Double  tmpDouble;
        try{
            txtQuery = "SELECT * FROM gmIncrementoTabulador";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // lstIncTabulador keeps the stored fraction while lstTxtIncTabulador gets the
                // percentage text, so the two hold different scales at the same index.
                datosgm.lstIncTabulador.add(rs.getDouble("IncTabulador"));
                datosgm.lstFacIncTabulador.add(rs.getDouble("FacIncTabulador"));
                // The stored fraction is scaled to a percentage before formatting, for example
                // 0.15 becomes 15.0. The text gets " %" with a space.
                tmpDouble = rs.getDouble("IncTabulador")*100;
                tmpString = genSubs.FormatoNumDouble("##",tmpDouble)+" %";
                datosgm.lstTxtIncTabulador.add(tmpString);
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Inc. IncrementoTabulador: " + e.getMessage() );
        }
    }

    public void CargaSumaMA(){
        datosgm.lstSumaMA.clear();
        datosgm.lstTxtSumaMA.clear();
        try{
            txtQuery = "SELECT * FROM gmSumaMA";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // The amount and its formatted text are added together for each row, so both lists
                // grow in step.
                datosgm.lstSumaMA.add(rs.getInt("SumaMA"));
                datosgm.lstTxtSumaMA.add(genSubs.FormatoNumInteger("###,###",rs.getInt("SumaMA")));
            }
            // The exclusion option is appended after the table rows with amount 0, so it is always
            // the last entry and both lists stay the same length. If the query fails partway, it
            // is not added.
            datosgm.lstSumaMA.add(0);
            datosgm.lstTxtSumaMA.add("Excluida");
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaMA: " + e.getMessage() );
        }
    }

    public Double CargaTarifaRD(Integer edad, String sexo){
        Double tarifa = 0.00;
        try{
            // A row applies when EdadIni <= edad <= EdadFin. If ranges overlap, the last matching
            // row wins. A sexo other than "M" takes the women's rate. Returns 0.00 when nothing
            // matches or the query fails.
            txtQuery = "SELECT * FROM gmTarifaRentaDiaria WHERE EdadIni<="+edad;
            txtQuery = txtQuery + " AND EdadFin>="+edad;
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                if("M".equals(sexo)){
                    tarifa = rs.getDouble("TarRentaHombres");
                }else{
                    tarifa = rs.getDouble("TarRentaMujeres");
                }
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " TarifaRentaDiaria: " + e.getMessage() );
        }
        return tarifa;
    }

    public void CargaSumaUG(){
        datosgm.lstSumaUG.clear();
        datosgm.lstTxtSumaUG.clear();
        try{
            txtQuery = "SELECT * FROM gmSumaUG";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstSumaUG.add(rs.getInt("SumaUG"));
                datosgm.lstTxtSumaUG.add(genSubs.FormatoNumInteger("###,###",rs.getInt("SumaUG")));
            }
            // Same as the MA list: 0 with "Excluida" always comes last.
            datosgm.lstSumaUG.add(0);
            datosgm.lstTxtSumaUG.add("Excluida");
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaUG: " + e.getMessage() );
        }
    }

    public void CargaSumaRD(){
        datosgm.lstSumaRD.clear();
        datosgm.lstTxtSumaRD.clear();
        try{
            txtQuery = "SELECT * FROM gmSumaRD";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstSumaRD.add(rs.getInt("SumaRD"));
                datosgm.lstTxtSumaRD.add(genSubs.FormatoNumInteger("###,###",rs.getInt("SumaRD")));
            }
            // Same as the MA list: 0 with "Excluida" always comes last.
            datosgm.lstSumaRD.add(0);
            datosgm.lstTxtSumaRD.add("Excluida");
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " SumaRD: " + e.getMessage() );
        }
    }

    /**
     * FormaPago, RecargoFP and NumPagos share indexes, with row n at index n-1.
     */
    public void CargaRecargoFP(){
        datosgm.lstFormaPago.clear();
        datosgm.lstRecFP.clear();
        datosgm.lstNumPagos.clear();
        try{
            txtQuery = "SELECT * FROM gmRecargoFP ";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstFormaPago.add(rs.getString("FormaPago"));
                datosgm.lstRecFP.add(rs.getDouble("RecargoFP"));
                datosgm.lstNumPagos.add(rs.getInt("NumPagos"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " RecargoFP: " + e.getMessage() );
        }
    }

    public void CargaDedNal(){
        datosgm.lstDedNal.clear();
        datosgm.lstTxtDedNal.clear();
        datosgm.lstFacDedNal.clear();
        datosgm.lstDedExtMin.clear();
        datosgm.lstDedExtMax.clear();
        try{
            txtQuery = "SELECT * FROM gmFactoresDeducible WHERE ";
            // Deductible factors come from Producto 1 when converting, otherwise from Producto 0,
            // always for the plan at indexPlan. The five lists stay parallel.
            if(datosgm.conversionPG){
                txtQuery = txtQuery + "Producto=1 AND";
            }else{
                txtQuery = txtQuery + "Producto=0 AND";
            }
            // For example, conversionPG false and indexPlan 2 build WHERE Producto=0 AND idPlan=2.
            txtQuery = txtQuery + " idPlan="+datosgm.indexPlan;
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstDedNal.add(rs.getInt("Deducible"));
                datosgm.lstFacDedNal.add(rs.getDouble("FactorDeducible"));
                datosgm.lstDedExtMin.add(rs.getInt("DedExtMin"));
                datosgm.lstDedExtMax.add(rs.getInt("DedExtMax"));
                datosgm.lstTxtDedNal.add(genSubs.FormatoNumInteger("$###,###",rs.getInt("Deducible")));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmFactoresDeducible: " + e.getMessage() );
        }
    }

    public void CargaCoasNal(){
        String  tmpString ="";
        Double tmpDouble = 0.00;
        Integer coasMin = 0;

        // Picks which CoasMin group of factors is offered. Plan index 0 always uses 10. Otherwise
        // a new policy uses 10, and indexAnoVenta 0, 2 or 3 uses 10, 1 uses 0. Any other
        // indexAnoVenta leaves coasMin at its starting 0.
        if(datosgm.indexPlan == 0){
                coasMin = 10;
        }else{
            if(datosgm.polizaNueva){
                coasMin = 10;
            } else if ((datosgm.indexAnoVenta == 0) ||
                       (datosgm.indexAnoVenta == 3)) {
                coasMin = 10;

            } else if (datosgm.indexAnoVenta == 1) {
                coasMin = 0;

            } else if (datosgm.indexAnoVenta == 2) {
                coasMin = 10;

            }
        }

        datosgm.lstCoasNal.clear();
        datosgm.lstTxtCoasNal.clear();
        datosgm.lstFacCoasNal.clear();
        try{
            // For example, indexPlan 1 with polizaNueva false and indexAnoVenta 1 queries
            // CoasMin=0, while any polizaNueva true queries CoasMin=10.
            txtQuery = "SELECT * FROM gmFactoresCoasNal WHERE CoasMin="+ coasMin;
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                // CargaTopeCoaseguro later reads lstCoasNal at indexCoasNal, so that lookup
                // depends on this list and its order.
                datosgm.lstCoasNal.add(rs.getDouble("Coaseguro"));
                datosgm.lstFacCoasNal.add(rs.getDouble("FactorCoasNal"));
                // The stored fraction is scaled to a percentage before formatting, for example 0.2
                // becomes 20.0. The text gets "%" with no space.
                tmpDouble = rs.getDouble("Coaseguro")*100;
                tmpString = genSubs.FormatoNumDouble("##",tmpDouble) + "%";
                datosgm.lstTxtCoasNal.add(tmpString);
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmFactoresCoasNal: " + e.getMessage() );
        }
    }

    public void CargaMunicipios(){
        datosgm.lstMunicipios.clear();
        datosgm.lstRegiones.clear();
        datosgm.lstZonas.clear();
        datosgm.lstFronterizos.clear();
        try{
            // Only the municipalities of idEstadoSel are loaded. Name, region, zone and border
            // flag share indexes.
            txtQuery = "SELECT * FROM gmMunicipios WHERE idEstado="+ datosgm.idEstadoSel;
            // For example, idEstadoSel 9 builds WHERE idEstado=9.
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                datosgm.lstMunicipios.add(rs.getString("Municipio"));
                datosgm.lstRegiones.add(rs.getInt("Region"));
                datosgm.lstZonas.add(rs.getString("Zona"));
                datosgm.lstFronterizos.add(rs.getString("Fronterizo"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmMunicipios: " + e.getMessage() );
        }
    }

    public Double FactorRegion(Integer idPlan, Integer region){
        Double factor = 0.00;
        try{
            // Both keys are parameters written into the SQL as text, so idPlan 1 and region 2 give
            // WHERE idPlan =1 AND Region=2.
            txtQuery = "SELECT * FROM gmFactoresRegion WHERE idPlan ="+idPlan;
            txtQuery = txtQuery + " AND Region="+region;
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            // The last matching row wins. Returns 0.00 when there is no row or on failure.
            while (rs.next()){
                factor = rs.getDouble("FactorRegion");
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmFactoresRegion: " + e.getMessage() );
        }
        return factor;
    }

    public void CargaTarifaIncrementoSuma(){
        try{
            txtQuery = "SELECT * FROM gmTarifaIncrementoSuma ";
            // Single quotes are doubled so zonaSel stays one string literal. String.valueOf turns
            // a null zonaSel into the text "null". The last matching row wins.
            txtQuery = txtQuery + "WHERE Zona='"+String.valueOf(datosgm.zonaSel).replace("'", "''")+"'";
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            // For example, zonaSel A matches only rows whose Zona is 'A'. Both the national and
            // the foreign increment rates come from the last such row, and no match keeps their
            // previous values.
            while (rs.next()){
                datosgm.tarIncrementoSumaNal   = rs.getDouble("TarIncSumaNal");
                datosgm.tarIncrementoSumaExt   = rs.getDouble("TarIncSumaExt");
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmTarifaIncrementoSuma: " + e.getMessage() );
        }
    }

    public Double CargaTarifaUltimosGastos(Integer edad){
        Double tarifa   = 0.00;
        try{
            txtQuery = "SELECT * FROM gmTarifaUltimosGastos ";
            // Same range match as the daily-rent rate: the last row whose EdadIni..EdadFin
            // contains edad wins, and 0.00 is returned otherwise.
            txtQuery = txtQuery + " WHERE EdadIni<="+edad+" AND EdadFin>="+edad;
            // With rows covering 0 to 39 and 40 to 64, edad 40 matches only the second, so its
            // TarUltimosGastos is returned.
            rs = rutinasDB.SeleccionaDatosML(txtQuery);
            while (rs.next()){
                tarifa = rs.getDouble("TarUltimosGastos");
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " gmTarifaUltimosGastos: " + e.getMessage() );
        }
        return tarifa;
    }

       /**
        * Reads four maximum ages from gmEdadMaxima. Every row overwrites them, so the last row
        * wins, and an empty table leaves them unchanged.
        */
       public void CargaEdadMaxima(){
           try{
               txtQuery = "SELECT * FROM gmEdadMaxima ";
               rs = rutinasDB.SeleccionaDatosML(txtQuery);
               while (rs.next()){
                   datosgm.edadMaxBasico   = rs.getInt("edadMaxBasico");
                   datosgm.edadMaxAccidentes = rs.getInt("edadMaxAccidentes");
                   datosgm.edadMaxRD = rs.getInt("edadMaxRD");
                   datosgm.edadMaxUG = rs.getInt("edadMaxUG");
               }
           }catch(Exception e){
               System.out.println( e.getClass().getName() + " gmEdadMaxima: " + e.getMessage() );
           }
       }

       /**
        * idPlan and idTexto are parameters written straight into the SQL text, so idPlan 2 and
        * idTexto 5 give WHERE idPlan=2 AND idTexto=5.
        */
       public void CargaDescripcion(Integer idPlan, Integer idTexto){
           try{
               txtQuery = "SELECT * FROM gmDesCoberturas ";
               txtQuery = txtQuery +  "WHERE idPlan="   + idPlan;
               txtQuery = txtQuery +  " AND idTexto="   + idTexto;
               rs = rutinasDB.SeleccionaDatosML(txtQuery);
               // The last matching row wins. With no match, the title and text keep their previous
               // values.
               while (rs.next()){
                   datosgm.tituloDescripcion   = rs.getString("Titulo");
                   datosgm.txtDescripcion = rs.getString("Descripcion");
               }
           }catch(Exception e){
               System.out.println( e.getClass().getName() + " gmDesCoberturas: " + e.getMessage() );
           }
       }

    public void CargaTopeCoaseguro(){
           // Precondition: CargaCoasNal has filled lstCoasNal and indexCoasNal is within it. This
           // read is outside the try, so an out-of-range index throws to the caller.
           Double coasSel = datosgm.lstCoasNal.get(datosgm.indexCoasNal);

           try{
               txtQuery = "SELECT * FROM gmTopeCoaseguro ";
               // The Double is written into the SQL as its Java text, for example 0.1 as "0.1".
               // The match only succeeds when that text compares equal to the stored Coaseguro.
               txtQuery = txtQuery +  "WHERE Coaseguro="   + coasSel;
               rs = rutinasDB.SeleccionaDatosML(txtQuery);
               // The four Nivel columns come from the last matching row. With no match, topeCoas0
               // to topeCoas3 keep their previous values.
               while (rs.next()){
                   datosgm.topeCoas0   = rs.getInt("Nivel0");
                   datosgm.topeCoas1 = rs.getInt("Nivel1");
                   datosgm.topeCoas2 = rs.getInt("Nivel2");
                   datosgm.topeCoas3 = rs.getInt("Nivel3");
               }
           }catch(Exception e){
               System.out.println( e.getClass().getName() + " gmTopeCoaseguro: " + e.getMessage() );
           }
       }

       //---------- Inicio de rutinas de prmPlanes --------------------

    public void CargaPlanesPrimor(){
        // The Primordial loaders use SeleccionaDatos instead of SeleccionaDatosML, and they share
        // the rs field the same way the GM loaders do.
        datosPrimor.lstPlan.clear();
        datosPrimor.lstIdPlan.clear();
        try{
            txtQuery = "SELECT * FROM prmPlanes ;";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosPrimor.lstIdPlan.add(rs.getInt("idPlan"));
                datosPrimor.lstPlan.add(rs.getString("Plan"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Planes: " + e.getMessage() );
        }
    }

    public void CargaEstadosPrimor(){
        // Same shape as CargaPlanesPrimor, for prmEstados: state ids and names share indexes.
        datosPrimor.lstEstado.clear();
        datosPrimor.lstIdEstado.clear();
        try{
            txtQuery = "SELECT * FROM prmEstados ;";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosPrimor.lstIdEstado.add(rs.getInt("idEstado"));
                datosPrimor.lstEstado.add(rs.getString("Estado"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Estados: " + e.getMessage() );
        }
    }

    public void CargaEdadesPrimordial(){
        // Each row gives minimum and maximum ages for new and renewal cases, at one index across
        // the four lists.
        datosPrimor.lstEdadMinNueva.clear();
        datosPrimor.lstEdadMaxNueva.clear();
        datosPrimor.lstEdadMinRenov.clear();
        datosPrimor.lstEdadMaxRenov.clear();
        try{
            txtQuery = "SELECT * FROM prmEdades ;";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosPrimor.lstEdadMinNueva.add(rs.getInt("edadMinNueva"));
                datosPrimor.lstEdadMaxNueva.add(rs.getInt("edadMaxNueva"));
                datosPrimor.lstEdadMinRenov.add(rs.getInt("edadMinRenov"));
                datosPrimor.lstEdadMaxRenov.add(rs.getInt("edadMaxRenov"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Edades: " + e.getMessage() );
        }
    }

    public void CargaPrimasPrimordial(){
        // Loads the whole prmPrimas table, with age, Prima and PrimaAdi per row.
        // CargaPrimaEdadPrimordial reads the same table for a single age.
        datosPrimor.lstEdad.clear();
        datosPrimor.lstPrima.clear();
        datosPrimor.lstPrimaAdi.clear();
        try{
            txtQuery = "SELECT * FROM prmPrimas ;";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosPrimor.lstEdad.add(rs.getInt("Edad"));
                datosPrimor.lstPrima.add(rs.getDouble("Prima"));
                datosPrimor.lstPrimaAdi.add(rs.getDouble("PrimaAdi"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Primas: " + e.getMessage() );
        }
    }

    public void CargaPrimaEdadPrimordial(Integer edad){
        try{
            // For example, edad 45 builds WHERE Edad = 45;.
            txtQuery = "SELECT * FROM prmPrimas WHERE Edad = "+ edad +";";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            // The last matching row wins. With no row for the age, prima and primaAdi keep their
            // previous values.
            while (rs.next()){
                datosPrimor.prima = rs.getDouble("Prima");
                datosPrimor.primaAdi = rs.getDouble("PrimaAdi");
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Primas edad: " + e.getMessage() );
        }
    }

    public void CargaPrimasMetPlus(Integer edad, String sexo){
        try{
            // edad is written into the SQL as text, so a null edad produces Edad = null, which
            // matches no row in SQL. The fields then keep the zeros set below.
            txtQuery = "SELECT * FROM PrimasMetPlus WHERE Edad = "+ edad +";";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            // The premiums return to zero before the rows are read, so an age with no row gives 0
            // and not the previous insured's values. Only the fields for the given sex are then
            // filled, and the other sex's fields remain 0.
            datosMetPlus.primaBasicoHombre = 0.00;
            datosMetPlus.primaBasicoMujer = 0.00;
            datosMetPlus.primaMujer = 0.00;
            datosMetPlus.primaPlusHombre = 0.00;
            datosMetPlus.primaFamiliarHombre = 0.00;
            datosMetPlus.primaPlusMujer = 0.00;
            datosMetPlus.primaFamiliarMujer = 0.00;
            while (rs.next()){
                // "M".equals(sexo) treats a null sexo as female instead of throwing.
                if("M".equals(sexo)){
                    datosMetPlus.primaBasicoHombre = rs.getDouble("BasicoHombre");
                    datosMetPlus.primaMujer = 0.00;
                    datosMetPlus.primaPlusHombre = rs.getDouble("PlusHombre");
                    datosMetPlus.primaFamiliarHombre = rs.getDouble("FamiliarHombre");
                }else{
                    datosMetPlus.primaBasicoMujer = rs.getDouble("BasicoMujer");
                    datosMetPlus.primaMujer = rs.getDouble("Mujer");
                    datosMetPlus.primaPlusMujer = rs.getDouble("PlusMujer");
                    datosMetPlus.primaFamiliarMujer = rs.getDouble("FamiliarMujer");
                }
            }
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " Primas MetPlus edad: " + e.getMessage() );
        }
    }

    public void CargaRecargoFPprimordial(){
        // Same shape as CargaRecargoFP, but read from prmRecargoFP through SeleccionaDatos.
        datosPrimor.lstFormaPago.clear();
        datosPrimor.lstRecFP.clear();
        datosPrimor.lstNumPagos.clear();
        try{
            txtQuery = "SELECT * FROM prmRecargoFP ";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()){
                datosPrimor.lstFormaPago.add(rs.getString("FormaPago"));
                datosPrimor.lstRecFP.add(rs.getDouble("RecargoFP"));
                datosPrimor.lstNumPagos.add(rs.getInt("NumPagos"));
            }
            rs.close();
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " RecargoFPPeimor: " + e.getMessage() );
        }
    }

    public void CargaPadecimientos(){
        datosPrimor.lstPadecimientos.clear();
        datosPrimor.lstSumaPadecimiento.clear();
        datosPrimor.lstSumaAdicional.clear();
        datosPrimor.lstPeriodoEspera.clear();
        try {
            txtQuery = "SELECT * FROM prmPadecimientos ";
            // indexPlan is compared as a quoted literal, not as a number.
            txtQuery = txtQuery + "WHERE idPlan='" + datosPrimor.indexPlan + "'";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
            while (rs.next()) {
                // Padecimiento and PeriodoEspera are read as strings, and the two sums as int. All
                // four lists share indexes.
                datosPrimor.lstPadecimientos.add(rs.getString("Padecimiento"));
                datosPrimor.lstSumaPadecimiento.add(rs.getInt("SumaPadecimiento"));
                datosPrimor.lstSumaAdicional.add(rs.getInt("SumaAdicional"));
                datosPrimor.lstPeriodoEspera.add(rs.getString("PeriodoEspera"));
            }
            rs.close();
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + " Padecimientos: " + e.getMessage());
        }
    }

    public void CargaCoberturaMetPlus(String paquete, Integer idCob){
        try {
            txtQuery = "SELECT * FROM PaquetesMetPlus ";
            txtQuery = txtQuery + "WHERE Paquete=?";
            txtQuery = txtQuery + " AND idCob=?";
            // Reuses the txtQuery field for a prepared statement. The last matching row sets
            // cobertura, suma and deducible, and with no match they keep their previous values.
            try (PreparedStatement ps = rutinasDB.c.prepareStatement(txtQuery)) {
                ps.setString(1, paquete);
                ps.setInt(2, idCob);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        datosMetPlus.cobertura = rs.getString("Cobertura");
                        datosMetPlus.suma = rs.getInt("Suma");
                        datosMetPlus.deducible = rs.getInt("Deducible");
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + " Cobertura: " + e.getMessage());
        }
    }

    /**
     * Reads every row of the table named by archivo. Double quotes in the name are doubled so it
     * stays one quoted identifier. Returns the shared rs field still open, and the caller closes
     * it. If building or running the query fails, whatever rs held before is returned.
     */
    public ResultSet CargaCasoMeta(String archivo){
        try{
            // For example, archivo Caso1 builds SELECT * FROM "Caso1";. A null archivo throws
            // here, before any query runs.
            txtQuery = "SELECT * FROM \"" + archivo.replace("\"", "\"\"") + "\";";
            rs = rutinasDB.SeleccionaDatos(txtQuery);
        }catch(Exception e){
            System.out.println( e.getClass().getName() + " RecargoFP: " + e.getMessage() );
        }
        return rs;
    }
}
