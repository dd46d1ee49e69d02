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
