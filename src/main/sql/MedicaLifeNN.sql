-- MedicaLifeNN.db: the MedicaLife tables read at start-up by Inicio.ValoresIniciales through SeleccionaDatosML (datos.esNN).
-- Illustrative figures. The loaders use no ORDER BY, so insertion order is list order.

-- CargaEstados: same order as prmEstados.
DROP TABLE IF EXISTS gmEstados;
CREATE TABLE gmEstados (idEstado INTEGER, Estado TEXT);
INSERT INTO gmEstados (idEstado, Estado) VALUES
 (1, 'Aguascalientes'), (2, 'Baja California'), (3, 'Baja California Sur'), (4, 'Campeche'), (5, 'Coahuila'), (6, 'Colima'),
 (7, 'Chiapas'), (8, 'Chihuahua'), (9, 'Ciudad de México'), (10, 'Durango'), (11, 'Guanajuato'), (12, 'Guerrero'),
 (13, 'Hidalgo'), (14, 'Jalisco'), (15, 'Estado de México'), (16, 'Michoacán'), (17, 'Morelos'), (18, 'Nayarit'),
 (19, 'Nuevo León'), (20, 'Oaxaca'), (21, 'Puebla'), (22, 'Querétaro'), (23, 'Quintana Roo'), (24, 'San Luis Potosí'),
 (25, 'Sinaloa'), (26, 'Sonora'), (27, 'Tabasco'), (28, 'Tamaulipas'), (29, 'Tlaxcala'), (30, 'Veracruz'),
 (31, 'Yucatán'), (32, 'Zacatecas');

-- CargaPlanesGM: idPlan equals the list index (FactorRegion and CargaDedNal query idPlan = datosgm.indexPlan).
-- Index 0 carries the foreign coverage (CalculosGM), index 1 is the default (datosgm.indexPlan = 1).
DROP TABLE IF EXISTS gmPlanes;
CREATE TABLE gmPlanes (idPlan INTEGER, Plan TEXT);
INSERT INTO gmPlanes (idPlan, Plan) VALUES (0, 'Internacional'), (1, 'Nacional');

-- CargaFactoresSuma: sums in UMAM. 17 non-zero rows first (default datosgm.indexSuma 16 indexes lstSumaAseg and
-- lstTxtSumaAseg alike), then the unlimited sum (0, shown as Sin límite, only in lstTxtSumaAsegRen).
DROP TABLE IF EXISTS gmFactoresSuma;
CREATE TABLE gmFactoresSuma (SumaAsegurada INTEGER, FacNal REAL, FacExt REAL);
INSERT INTO gmFactoresSuma (SumaAsegurada, FacNal, FacExt) VALUES
 (50, 0.80, 0.85), (60, 0.83, 0.87), (70, 0.86, 0.89), (80, 0.88, 0.91), (90, 0.90, 0.93), (100, 0.92, 0.95),
 (125, 0.95, 0.97), (150, 0.97, 0.99), (175, 0.99, 1.00), (200, 1.00, 1.00), (250, 1.03, 1.02), (300, 1.05, 1.04),
 (400, 1.08, 1.07), (500, 1.10, 1.09), (600, 1.12, 1.11), (800, 1.15, 1.14), (1000, 1.18, 1.17), (0, 1.30, 1.28);

-- CargaTarifaNacional (WHERE Region = datosgm.regionSel, 5 at start): annual base rate in pesos,
-- one row per age 0 to 99 in age order for each region 1 to 5 (CalculosGM indexes the lists by age).
DROP TABLE IF EXISTS gmTarifaNacional;
CREATE TABLE gmTarifaNacional (Region INTEGER, Edad INTEGER, Hombre REAL, Mujer REAL);
INSERT INTO gmTarifaNacional (Region, Edad, Hombre, Mujer)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 499)
SELECT x / 100 + 1, x % 100,
 ROUND((3500 + 25 * (x % 100) + 3.2 * (x % 100) * (x % 100)) * (0.80 + 0.05 * (x / 100 + 1)), 2),
 ROUND((3800 + 40 * (x % 100) + 2.9 * (x % 100) * (x % 100)) * (0.80 + 0.05 * (x / 100 + 1)), 2)
FROM r;

-- CargaOtrasTarifas: one row. Amounts in pesos, Tar* multipliers of the basic premium as fractions,
-- TarMuerteAcc per thousand, valorUMA the monthly UMA, derPol per insured, MaxDerPol insured charged at most.
DROP TABLE IF EXISTS gmOtrasTarifas;
CREATE TABLE gmOtrasTarifas (AsistenciaViajes REAL, EnfCatExtranjero REAL, TarEmExtA REAL, TarEmExtB REAL, TarEmExtC REAL,
 TarEstExtA REAL, TarEstExtB REAL, TarEstExtC REAL, TarFranjaFronteriza REAL, ReduccionDedAcc REAL, TarVision REAL,
 TarMuerteAcc REAL, TarConvInstitucional REAL, TarConvColectivo REAL, TarPG REAL, valorUMA REAL, derPol REAL,
 MaxDerPol INTEGER, SumaMinIncSuma INTEGER);
INSERT INTO gmOtrasTarifas (AsistenciaViajes, EnfCatExtranjero, TarEmExtA, TarEmExtB, TarEmExtC, TarEstExtA, TarEstExtB, TarEstExtC,
 TarFranjaFronteriza, ReduccionDedAcc, TarVision, TarMuerteAcc, TarConvInstitucional, TarConvColectivo, TarPG, valorUMA, derPol,
 MaxDerPol, SumaMinIncSuma) VALUES
 (350.0, 1200.0, 450.0, 600.0, 800.0, 2500.0, 3500.0, 4500.0, 0.10, 300.0, 250.0, 1.852, 0.05, 0.08, 0.03, 3439.46, 600.0, 3, 26000);

-- CargaMetDental: one row, premium per insured in pesos.
DROP TABLE IF EXISTS gmMetDental;
CREATE TABLE gmMetDental (TarMetDental REAL, TarMetDentalPlus REAL);
INSERT INTO gmMetDental (TarMetDental, TarMetDentalPlus) VALUES (180.0, 650.0);

-- CargaDedExtTodos: foreign deductibles in dollars.
DROP TABLE IF EXISTS gmFactoresDeducibleExt;
CREATE TABLE gmFactoresDeducibleExt (Deducible INTEGER, FactorDeducibleExt REAL);
INSERT INTO gmFactoresDeducibleExt (Deducible, FactorDeducibleExt) VALUES
 (100, 1.15), (250, 1.00), (500, 0.90), (1000, 0.80), (2500, 0.70), (5000, 0.60);

-- CargaIncrementoTabulador: first row 0 with factor 1 (CalculosGM always applies index datosgm.indexIncTabulador, 0 at start).
DROP TABLE IF EXISTS gmIncrementoTabulador;
CREATE TABLE gmIncrementoTabulador (IncTabulador REAL, FacIncTabulador REAL);
INSERT INTO gmIncrementoTabulador (IncTabulador, FacIncTabulador) VALUES (0.0, 1.0), (0.10, 1.05), (0.20, 1.10), (0.30, 1.15);

-- CargaSumaMA: the loader appends 0 (Excluida), the default index.
DROP TABLE IF EXISTS gmSumaMA;
CREATE TABLE gmSumaMA (SumaMA INTEGER);
INSERT INTO gmSumaMA (SumaMA) VALUES (100000), (250000), (500000), (1000000);

-- CargaEdadMaxima: one row.
DROP TABLE IF EXISTS gmEdadMaxima;
CREATE TABLE gmEdadMaxima (edadMaxBasico INTEGER, edadMaxAccidentes INTEGER, edadMaxRD INTEGER, edadMaxUG INTEGER);
INSERT INTO gmEdadMaxima (edadMaxBasico, edadMaxAccidentes, edadMaxRD, edadMaxUG) VALUES (64, 69, 64, 69);

-- CargaSumaUG: the loader appends 0 (Excluida).
DROP TABLE IF EXISTS gmSumaUG;
CREATE TABLE gmSumaUG (SumaUG INTEGER);
INSERT INTO gmSumaUG (SumaUG) VALUES (25000), (50000), (100000);

-- CargaSumaRD: daily amount in pesos, the loader appends 0 (Excluida).
DROP TABLE IF EXISTS gmSumaRD;
CREATE TABLE gmSumaRD (SumaRD INTEGER);
INSERT INTO gmSumaRD (SumaRD) VALUES (500), (1000), (2000);

-- CargaRecargoFP: also read by CalculosMetPlus. Index 0 is the single payment, the others need NumPagos above 1.
DROP TABLE IF EXISTS gmRecargoFP;
CREATE TABLE gmRecargoFP (FormaPago TEXT, RecargoFP REAL, NumPagos INTEGER);
INSERT INTO gmRecargoFP (FormaPago, RecargoFP, NumPagos) VALUES
 ('Anual', 0.0, 1), ('Semestral', 0.04, 2), ('Trimestral', 0.06, 4), ('Mensual', 0.08, 12);

-- The MedicaLife tables read only from the coverage screen (MedicaCobController) and the quotes it prints.

-- CargaTarifaExtranjero (WHERE Region = datosgm.regionSel, columns HombreZona/MujerZona + datosgm.zonaSel): annual
-- foreign base rate in pesos, one row per age 0 to 99 in age order for each region 1 to 5.
DROP TABLE IF EXISTS gmTarifaExtranjero;
CREATE TABLE gmTarifaExtranjero (Region INTEGER, Edad INTEGER, HombreZonaA REAL, MujerZonaA REAL, HombreZonaB REAL,
 MujerZonaB REAL, HombreZonaC REAL, MujerZonaC REAL);
INSERT INTO gmTarifaExtranjero (Region, Edad, HombreZonaA, MujerZonaA, HombreZonaB, MujerZonaB, HombreZonaC, MujerZonaC)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 499),
 t(x, h, m) AS (SELECT x, (900 + 8 * (x % 100) + 0.9 * (x % 100) * (x % 100)) * (0.90 + 0.02 * (x / 100 + 1)),
 (1000 + 11 * (x % 100) + 0.8 * (x % 100) * (x % 100)) * (0.90 + 0.02 * (x / 100 + 1)) FROM r)
SELECT x / 100 + 1, x % 100, ROUND(h * 1.20, 2), ROUND(m * 1.20, 2), ROUND(h, 2), ROUND(m, 2), ROUND(h * 0.85, 2), ROUND(m * 0.85, 2)
FROM t;

-- CargaDedNal (WHERE Producto = 0, or 1 with datosgm.conversionPG, which nothing sets; AND idPlan = datosgm.indexPlan):
-- national deductibles in pesos, and for each the range of foreign deductibles in dollars (gmFactoresDeducibleExt)
-- that the screen offers with it.
DROP TABLE IF EXISTS gmFactoresDeducible;
CREATE TABLE gmFactoresDeducible (Producto INTEGER, idPlan INTEGER, Deducible INTEGER, FactorDeducible REAL,
 DedExtMin INTEGER, DedExtMax INTEGER);
INSERT INTO gmFactoresDeducible (Producto, idPlan, Deducible, FactorDeducible, DedExtMin, DedExtMax) VALUES
 (0, 0, 10000, 1.10, 100, 500), (0, 0, 15000, 1.00, 250, 1000), (0, 0, 20000, 0.92, 250, 1000), (0, 0, 30000, 0.82, 500, 2500),
 (0, 0, 50000, 0.70, 1000, 5000),
 (0, 1, 10000, 1.12, 100, 500), (0, 1, 15000, 1.00, 250, 1000), (0, 1, 20000, 0.90, 250, 1000), (0, 1, 30000, 0.80, 500, 2500),
 (0, 1, 50000, 0.68, 1000, 5000);

-- CargaCoasNal (WHERE CoasMin = 10 for plan 0, a new policy or indexAnoVenta 0, 2, 3; 0 for indexAnoVenta 1, which the
-- screen never sets): coinsurance as a fraction.
DROP TABLE IF EXISTS gmFactoresCoasNal;
CREATE TABLE gmFactoresCoasNal (CoasMin INTEGER, Coaseguro REAL, FactorCoasNal REAL);
INSERT INTO gmFactoresCoasNal (CoasMin, Coaseguro, FactorCoasNal) VALUES
 (10, 0.10, 1.00), (10, 0.15, 0.94), (10, 0.20, 0.88), (10, 0.30, 0.80);

-- CargaTopeCoaseguro (WHERE Coaseguro = the coinsurance chosen): coinsurance caps in pesos by hospital level,
-- 999999 without limit.
DROP TABLE IF EXISTS gmTopeCoaseguro;
CREATE TABLE gmTopeCoaseguro (Coaseguro REAL, Nivel0 INTEGER, Nivel1 INTEGER, Nivel2 INTEGER, Nivel3 INTEGER);
INSERT INTO gmTopeCoaseguro (Coaseguro, Nivel0, Nivel1, Nivel2, Nivel3) VALUES
 (0.10, 30000, 60000, 999999, 999999), (0.15, 40000, 80000, 999999, 999999), (0.20, 50000, 999999, 999999, 999999),
 (0.30, 60000, 999999, 999999, 999999);

-- CargaMunicipios (WHERE idEstado = datosgm.idEstadoSel): region 1 to 5 (gmTarifaNacional, gmTarifaExtranjero,
-- gmFactoresRegion), zone A, B or C (gmTarifaExtranjero columns, gmTarifaIncrementoSuma) and border flag.
-- A state priced alike everywhere has one row, Todos, which the quotes leave out of the address.
DROP TABLE IF EXISTS gmMunicipios;
CREATE TABLE gmMunicipios (idEstado INTEGER, Municipio TEXT, Region INTEGER, Zona TEXT, Fronterizo TEXT);
INSERT INTO gmMunicipios (idEstado, Municipio, Region, Zona, Fronterizo)
SELECT idEstado, 'Todos', 1 + idEstado % 3, 'C', 'N' FROM gmEstados WHERE idEstado NOT IN (2, 8, 9, 14, 19);
INSERT INTO gmMunicipios (idEstado, Municipio, Region, Zona, Fronterizo) VALUES
 (2, 'Tijuana', 4, 'A', 'S'), (2, 'Mexicali', 4, 'A', 'S'), (2, 'Ensenada', 3, 'B', 'N'),
 (8, 'Ciudad Juárez', 4, 'A', 'S'), (8, 'Chihuahua', 3, 'B', 'N'),
 (9, 'Todos', 5, 'B', 'N'),
 (14, 'Guadalajara', 4, 'B', 'N'), (14, 'Zapopan', 4, 'B', 'N'), (14, 'Puerto Vallarta', 3, 'C', 'N'),
 (19, 'Monterrey', 5, 'B', 'N'), (19, 'San Pedro Garza García', 5, 'A', 'N');

-- FactorRegion (WHERE idPlan = datosgm.indexPlan AND Region = datosgm.regionSel).
DROP TABLE IF EXISTS gmFactoresRegion;
CREATE TABLE gmFactoresRegion (idPlan INTEGER, Region INTEGER, FactorRegion REAL);
INSERT INTO gmFactoresRegion (idPlan, Region, FactorRegion)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 9)
SELECT x / 5, x % 5 + 1, ROUND(0.85 + 0.05 * (x % 5) + 0.10 * (1 - x / 5), 2) FROM r;

-- CargaTarifaIncrementoSuma (WHERE Zona = datosgm.zonaSel): rider rates as fractions of the basic premium.
DROP TABLE IF EXISTS gmTarifaIncrementoSuma;
CREATE TABLE gmTarifaIncrementoSuma (Zona TEXT, TarIncSumaNal REAL, TarIncSumaExt REAL);
INSERT INTO gmTarifaIncrementoSuma (Zona, TarIncSumaNal, TarIncSumaExt) VALUES
 ('A', 0.04, 0.07), ('B', 0.05, 0.08), ('C', 0.06, 0.09);

-- CargaTarifaRD (WHERE EdadIni <= age <= EdadFin): yearly premium per peso of daily income.
DROP TABLE IF EXISTS gmTarifaRentaDiaria;
CREATE TABLE gmTarifaRentaDiaria (EdadIni INTEGER, EdadFin INTEGER, TarRentaHombres REAL, TarRentaMujeres REAL);
INSERT INTO gmTarifaRentaDiaria (EdadIni, EdadFin, TarRentaHombres, TarRentaMujeres) VALUES
 (1, 17, 0.45, 0.45), (18, 34, 0.70, 0.85), (35, 49, 0.95, 1.10), (50, 64, 1.55, 1.60);

-- CargaTarifaUltimosGastos (WHERE EdadIni <= age <= EdadFin): yearly rate per thousand of the sum.
DROP TABLE IF EXISTS gmTarifaUltimosGastos;
CREATE TABLE gmTarifaUltimosGastos (EdadIni INTEGER, EdadFin INTEGER, TarUltimosGastos REAL);
INSERT INTO gmTarifaUltimosGastos (EdadIni, EdadFin, TarUltimosGastos) VALUES
 (0, 17, 1.20), (18, 39, 1.80), (40, 54, 3.10), (55, 69, 5.60);

-- CargaDescripcion (WHERE idPlan AND idTexto), printed by CotizMedica as the title followed by its text: idPlan 0 and 1
-- (datosgm.indexPlan) texts 1 to 3 for the basic coverage, idPlan 9 the texts shared by every plan (11, 18, 20 basic,
-- the others one per rider; 20 gets its text from the coinsurance caps).
DROP TABLE IF EXISTS gmDesCoberturas;
CREATE TABLE gmDesCoberturas (idPlan INTEGER, idTexto INTEGER, Titulo TEXT, Descripcion TEXT);
INSERT INTO gmDesCoberturas (idPlan, idTexto, Titulo, Descripcion) VALUES
 (0, 1, 'Gastos médicos mayores: ', 'Cubre los gastos de hospital, honorarios médicos, medicamentos y estudios por accidente o enfermedad, en México y en el extranjero, hasta la suma asegurada contratada y después del deducible y el coaseguro que correspondan.'),
 (0, 2, 'Red hospitalaria: ', 'Acceso a los hospitales de la red del plan contratado en México y a cualquier hospital en el extranjero.'),
 (0, 3, 'Red hospitalaria con protección garantizada: ', 'Acceso a los hospitales de la red del plan contratado, con las condiciones de la póliza de grupo de origen.'),
 (1, 1, 'Gastos médicos mayores: ', 'Cubre los gastos de hospital, honorarios médicos, medicamentos y estudios por accidente o enfermedad dentro de la República Mexicana, hasta la suma asegurada contratada y después del deducible y el coaseguro que correspondan.'),
 (1, 2, 'Red hospitalaria: ', 'Acceso a los hospitales de la red del plan contratado en la República Mexicana.'),
 (1, 3, 'Red hospitalaria con protección garantizada: ', 'Acceso a los hospitales de la red del plan contratado, con las condiciones de la póliza de grupo de origen.'),
 (9, 1, 'MetDental Plus: ', 'Amplía la cobertura dental básica con tratamientos de restauración, endodoncia y prótesis.'),
 (9, 2, 'Visión: ', 'Un examen de la vista al año y un apoyo para anteojos o lentes de contacto.'),
 (9, 4, 'Emergencia en el extranjero: ', 'Gastos por una emergencia médica durante un viaje fuera del país, según la zona de residencia.'),
 (9, 5, 'Enfermedades catastróficas en el extranjero: ', 'Tratamiento en el extranjero de las enfermedades graves que la póliza enumera.'),
 (9, 6, 'Últimos gastos: ', 'Pago de la suma elegida a los beneficiarios por el fallecimiento del asegurado.'),
 (9, 7, 'Muerte accidental: ', 'Pago de la suma elegida a los beneficiarios si el asegurado fallece por un accidente.'),
 (9, 8, 'Renta diaria por hospitalización: ', 'Pago de la cantidad diaria elegida por cada día de hospitalización.'),
 (9, 9, 'Franja fronteriza: ', 'Atención en hospitales de la franja fronteriza del país vecino para los residentes de los estados del norte.'),
 (9, 10, 'Reducción de deducible por accidente: ', 'No se aplica deducible a los gastos por un accidente cubierto.'),
 (9, 11, 'MetDental: ', 'Consultas, limpiezas y radiografías dentales en la red de dentistas, incluida en todos los planes.'),
 (9, 12, 'Incremento al tabulador: ', 'Aumenta en el porcentaje elegido el tabulador de honorarios médicos.'),
 (9, 13, 'Protección garantizada: ', 'Conserva la antigüedad y las condiciones de una póliza de grupo anterior.'),
 (9, 14, 'Estudiantes en el extranjero: ', 'Cobertura de gastos médicos para el asegurado que estudia fuera del país.'),
 (9, 15, 'Incremento en suma asegurada: ', 'Aumenta la suma asegurada para los padecimientos que la póliza enumera.'),
 (9, 16, 'Conversión por protección garantizada: ', 'Permite contratar la póliza individual al terminar la protección garantizada de la póliza de grupo.'),
 (9, 17, 'Conversión por endoso colectivo: ', 'Permite contratar la póliza individual al dejar el endoso colectivo, sin nuevos periodos de espera.'),
 (9, 18, 'Asistencia integral: ', 'Orientación médica telefónica, ambulancia y envío de médico a domicilio las 24 horas, todos los días del año.'),
 (9, 20, 'Tope de coaseguro: ', '');
