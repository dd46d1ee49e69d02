-- dbMetaLife.db: the tables read at start-up by Inicio.ValoresIniciales through rutinasDB.c.
-- Illustrative figures. The loaders use no ORDER BY, so insertion order is list order.
-- Currencies: 1 Pesos, 2 Dólares, 3 Pesos Crecientes. Payment forms 1 to 4: Anual, Semestral, Trimestral, Mensual.

-- CargaMonedas
DROP TABLE IF EXISTS Monedas;
CREATE TABLE Monedas (idMoneda INTEGER, nombreMoneda TEXT);
INSERT INTO Monedas (idMoneda, nombreMoneda) VALUES (1, 'Pesos'), (2, 'Dólares'), (3, 'Pesos Crecientes');

-- CargaPlanes: InicioController and PrimorCobController look plans up by these exact names.
DROP TABLE IF EXISTS Planes;
CREATE TABLE Planes (idPlan INTEGER, nombrePlan TEXT);
INSERT INTO Planes (idPlan, nombrePlan) VALUES
 (2, 'TotaLife'), (3, 'TempoLife'), (4, 'TempoLife Grandes Sumas'), (5, 'TempoLife Preferente'),
 (10, 'PerfectLife'), (12, 'Horizonte'), (22, 'Básico EducaLife'),
 (31, 'FlexiLife Inversión'), (32, 'FlexiLife Sueños'),
 (40, 'MetaLife'), (41, 'MedicaLife'), (42, 'Primordial'), (43, 'MetPlus'), (44, 'Met4U');

-- CargaPlanMoneda
DROP TABLE IF EXISTS PlanMoneda;
CREATE TABLE PlanMoneda (idPlan INTEGER, idMoneda INTEGER);
INSERT INTO PlanMoneda (idPlan, idMoneda) VALUES
 (2, 2), (2, 3), (3, 1), (4, 1), (5, 1), (10, 2), (10, 3), (12, 2), (12, 3), (22, 1), (22, 2), (31, 1), (32, 1);

-- CargaClaveValores (all rows) and CargaClaves (first row for plan, currency, term, risk, smoker).
-- Keys point at the rate tables (Primas.plan, valgar.plan). NA: rider not offered.
DROP TABLE IF EXISTS ClaveValores;
CREATE TABLE ClaveValores (idPlan INTEGER, idMoneda INTEGER, plazo INTEGER, riesgo INTEGER, fuma TEXT,
 BAS TEXT, IMA TEXT, DI TEXT, TI TEXT, EP TEXT, GF TEXT, EPGF TEXT, EG TEXT, PASI TEXT, GPPI TEXT, GPPF TEXT, VG TEXT,
 claveBanda INTEGER, tarifaSH INTEGER);
INSERT INTO ClaveValores (idPlan, idMoneda, plazo, riesgo, fuma, BAS, IMA, DI, TI, EP, GF, EPGF, EG, PASI, GPPI, GPPF, VG, claveBanda, tarifaSH)
WITH p(idPlan, idMoneda, plazo) AS (VALUES
 (2, 2, 10), (2, 2, 20), (2, 3, 10), (2, 3, 20), (3, 1, 10), (3, 1, 20), (4, 1, 10), (4, 1, 20), (5, 1, 10), (5, 1, 20),
 (10, 2, 10), (10, 2, 20), (10, 3, 10), (10, 3, 20), (12, 2, 65), (12, 3, 65),
 (22, 1, 18), (22, 1, 20), (22, 1, 23), (22, 2, 18), (22, 2, 20), (22, 2, 23),
 (31, 1, 10), (31, 1, 15), (31, 1, 20), (32, 1, 10), (32, 1, 15), (32, 1, 20)),
f(fuma) AS (VALUES ('N'), ('S'))
SELECT idPlan, idMoneda, plazo, 0, fuma,
 'B' || idPlan || '-' || idMoneda || '-' || plazo || fuma,
 'IMA' || idMoneda, 'DI' || idMoneda, 'TI' || idMoneda, 'EP' || idMoneda || fuma, 'GF' || idMoneda, 'EPGF' || idMoneda,
 'EG' || idMoneda || fuma, 'PASI' || idMoneda,
 CASE WHEN idPlan = 22 THEN 'GPPI' || idMoneda ELSE 'NA' END,
 CASE WHEN idPlan = 22 THEN 'GPPF' || idMoneda ELSE 'NA' END,
 CASE WHEN idPlan IN (3, 4, 5) THEN 'NA' ELSE 'VG' || idPlan || '-' || idMoneda || '-' || plazo || fuma END,
 1, 0
FROM p, f ORDER BY idPlan, idMoneda, plazo, fuma;

-- CargaEdades: age limits per plan, term and benefit (edadCan: age at which the benefit ends).
DROP TABLE IF EXISTS Edades;
CREATE TABLE Edades (idPlan INTEGER, plazo INTEGER, idBeneficio TEXT, edadMin INTEGER, edadMax INTEGER, edadCan INTEGER);
INSERT INTO Edades (idPlan, plazo, idBeneficio, edadMin, edadMax, edadCan)
WITH p AS (SELECT idPlan, plazo FROM ClaveValores GROUP BY idPlan, plazo),
b(n, id, edadMin, edadMax, edadCan) AS (VALUES
 (1, 'BAS', 0, 0, 99), (2, 'IMA', 18, 65, 70), (3, 'DI', 18, 65, 70), (4, 'TI', 18, 65, 70), (5, 'EP', 18, 55, 65),
 (6, 'EG', 18, 60, 65), (7, 'PASI', 18, 60, 65), (8, 'GF', 0, 70, 99), (9, 'GPPI', 18, 55, 65), (10, 'GPPF', 18, 55, 65))
SELECT idPlan, plazo, id, edadMin,
 CASE WHEN id <> 'BAS' THEN edadMax WHEN plazo >= 60 THEN plazo - 10 ELSE 75 - plazo END, edadCan
FROM p, b WHERE id NOT IN ('GPPI', 'GPPF') OR idPlan = 22 ORDER BY idPlan, plazo, n;

-- CargaSumaMinBas: first row per plan is the default basic sum of FlexiLife (InicioController.ValoresInicialesFlexi).
DROP TABLE IF EXISTS SumaMinBas;
CREATE TABLE SumaMinBas (idPlan INTEGER, idMoneda INTEGER, plazo INTEGER, sumaMin INTEGER, recFijo INTEGER);
INSERT INTO SumaMinBas (idPlan, idMoneda, plazo, sumaMin, recFijo)
SELECT idPlan, idMoneda, plazo,
 CASE WHEN idMoneda = 2 THEN 20000 WHEN idPlan = 4 THEN 5000000 WHEN idPlan = 5 THEN 1000000 WHEN idPlan = 31 THEN 100000 WHEN idPlan = 32 THEN 50000 ELSE 200000 END,
 CASE WHEN idMoneda = 2 THEN 30 ELSE 500 END
FROM ClaveValores WHERE fuma = 'N';

-- CargaSumaBeneficios (idBeneficio, idMoneda, sumaMin, sumaMax) and BuscaSumaMinBeneficio (also by plazo).
DROP TABLE IF EXISTS SumaBeneficios;
CREATE TABLE SumaBeneficios (idBeneficio TEXT, idMoneda INTEGER, plazo INTEGER, sumaMin INTEGER, sumaMax INTEGER);
INSERT INTO SumaBeneficios (idBeneficio, idMoneda, plazo, sumaMin, sumaMax)
WITH m AS (SELECT idMoneda, plazo FROM ClaveValores GROUP BY idMoneda, plazo),
b(n, id, sumaMin, sumaMax) AS (VALUES
 (1, 'IMA', 100000, 5000000), (2, 'DI', 100000, 5000000), (3, 'TI', 100000, 5000000), (4, 'PASI', 100000, 5000000),
 (5, 'EG', 100000, 2000000), (6, 'GF', 20000, 100000))
SELECT id, idMoneda, plazo,
 CASE WHEN idMoneda = 2 THEN sumaMin / 20 ELSE sumaMin END, CASE WHEN idMoneda = 2 THEN sumaMax / 20 ELSE sumaMax END
FROM b, m ORDER BY n, idMoneda, plazo;

-- CargaBandas: sum bands per plan and currency (pesos, dollars at 1/20).
DROP TABLE IF EXISTS Bandas;
CREATE TABLE Bandas (idPlan INTEGER, idMoneda INTEGER, idBanda INTEGER, sumaInferior INTEGER, sumaSuperior INTEGER);
INSERT INTO Bandas (idPlan, idMoneda, idBanda, sumaInferior, sumaSuperior)
WITH b(idBanda, inf, sup) AS (VALUES (1, 0, 1999999), (2, 2000000, 4999999), (3, 5000000, 2000000000))
SELECT idPlan, idMoneda, idBanda, CASE WHEN idMoneda = 2 THEN inf / 20 ELSE inf END, CASE WHEN idMoneda = 2 THEN sup / 20 ELSE sup END
FROM PlanMoneda, b ORDER BY PlanMoneda.rowid, idBanda;

-- CargaRecargoFormaPago: tasaRecargo as a fraction of the annual premium.
DROP TABLE IF EXISTS RecargoFormaPago;
CREATE TABLE RecargoFormaPago (idPlan INTEGER, idMoneda INTEGER, idFormaPago INTEGER, tasaRecargo REAL);
INSERT INTO RecargoFormaPago (idPlan, idMoneda, idFormaPago, tasaRecargo)
WITH f(idFormaPago, tasa) AS (VALUES (1, 0.0), (2, 0.04), (3, 0.06), (4, 0.08))
SELECT idPlan, idMoneda, idFormaPago, CASE WHEN idMoneda = 2 THEN tasa * 0.75 ELSE tasa END
FROM PlanMoneda, f ORDER BY PlanMoneda.rowid, idFormaPago;

-- CargaSumaMinEdu: EducaLife coverages in Pesos (1) and Dólares (2).
DROP TABLE IF EXISTS SumaMinEdu;
CREATE TABLE SumaMinEdu (cobertura TEXT, idMoneda INTEGER, sumaMin INTEGER, sumaMax INTEGER, recFijo INTEGER);
INSERT INTO SumaMinEdu (cobertura, idMoneda, sumaMin, sumaMax, recFijo) VALUES
 ('BAS', 1, 100000, 10000000, 500), ('BAS', 2, 5000, 500000, 30),
 ('GPPI', 1, 100000, 10000000, 0), ('GPPI', 2, 5000, 500000, 0),
 ('GPPF', 1, 100000, 10000000, 0), ('GPPF', 2, 5000, 500000, 0);

-- CargaDesBeneficios
DROP TABLE IF EXISTS DesBeneficios;
CREATE TABLE DesBeneficios (idBeneficio TEXT, desBeneficio TEXT);
INSERT INTO DesBeneficios (idBeneficio, desBeneficio) VALUES
 ('BAS', 'Fallecimiento'),
 ('IMA', 'Indemnización por muerte accidental'),
 ('DI', 'Doble indemnización por muerte accidental'),
 ('TI', 'Triple indemnización por muerte accidental colectiva'),
 ('EP', 'Exención del pago de primas por invalidez total y permanente'),
 ('PASI', 'Pago anticipado de la suma asegurada por invalidez total y permanente'),
 ('EG', 'Enfermedades graves'),
 ('GF', 'Gastos funerarios'),
 ('GPPI', 'Garantía de pago de primas por invalidez del contratante'),
 ('GPPF', 'Garantía de pago de primas por fallecimiento del contratante');

-- CargaNombrePruebas
DROP TABLE IF EXISTS NombrePruebas;
CREATE TABLE NombrePruebas (idPrueba TEXT, nombrePrueba TEXT);
INSERT INTO NombrePruebas (idPrueba, nombrePrueba) VALUES
 ('CM', 'Cuestionario médico'), ('EM', 'Examen médico'), ('EGO', 'Examen general de orina'),
 ('QS', 'Química sanguínea'), ('VIH', 'Prueba de VIH'), ('ECG', 'Electrocardiograma en reposo'), ('PE', 'Prueba de esfuerzo');

-- CargaPaquetePruebas: tests in each medical package.
DROP TABLE IF EXISTS PaquetePruebas;
CREATE TABLE PaquetePruebas (idPaquete INTEGER, idPrueba TEXT);
INSERT INTO PaquetePruebas (idPaquete, idPrueba) VALUES
 (1, 'CM'),
 (2, 'CM'), (2, 'EGO'), (2, 'QS'),
 (3, 'CM'), (3, 'EM'), (3, 'EGO'), (3, 'QS'), (3, 'VIH'),
 (4, 'CM'), (4, 'EM'), (4, 'EGO'), (4, 'QS'), (4, 'VIH'), (4, 'ECG'), (4, 'PE');

-- CargaPaqueteEdadSuma: package by age band and sum band (pesos).
DROP TABLE IF EXISTS PaqueteEdadSuma;
CREATE TABLE PaqueteEdadSuma (edadIni INTEGER, edadFin INTEGER, sumaIni INTEGER, sumaFin INTEGER, idPaquete INTEGER);
INSERT INTO PaqueteEdadSuma (edadIni, edadFin, sumaIni, sumaFin, idPaquete)
WITH e(i, edadIni, edadFin) AS (VALUES (0, 0, 45), (1, 46, 60), (2, 61, 99)),
s(j, sumaIni, sumaFin) AS (VALUES (0, 0, 3000000), (1, 3000001, 10000000), (2, 10000001, 2000000000))
SELECT edadIni, edadFin, sumaIni, sumaFin, MIN(4, i + j + 1) FROM e, s ORDER BY i, j;

-- CargaReqFinanciero (through SeleccionaDatos)
DROP TABLE IF EXISTS ReqFinanciero;
CREATE TABLE ReqFinanciero (idReqFinanciero INTEGER, nombreReqFinanciero TEXT);
INSERT INTO ReqFinanciero (idReqFinanciero, nombreReqFinanciero) VALUES
 (1, 'Sin requisitos financieros'), (2, 'Cuestionario financiero'),
 (3, 'Cuestionario financiero y comprobante de ingresos'), (4, 'Cuestionario financiero y declaraciones anuales de impuestos');

-- CargaSumaReqFinanciero: financial requirement by sum band (pesos).
DROP TABLE IF EXISTS SumaReqFinanciero;
CREATE TABLE SumaReqFinanciero (sumaIni INTEGER, sumaFin INTEGER, idReqFinanciero INTEGER);
INSERT INTO SumaReqFinanciero (sumaIni, sumaFin, idReqFinanciero) VALUES
 (0, 5000000, 1), (5000001, 15000000, 2), (15000001, 30000000, 3), (30000001, 2000000000, 4);

-- CargaDatosPromotor, CargaPromotoriaActual (first row), GuardaPromotoria (UPDATE ... WHERE id = 1)
DROP TABLE IF EXISTS DatosPromotor;
CREATE TABLE DatosPromotor (id INTEGER PRIMARY KEY, idPromotor INTEGER, nombrePromotor TEXT, direccion1Promotor TEXT, direccion2Promotor TEXT,
 telefonoPromotor TEXT, correoPromotor TEXT, nombreAgente TEXT, telefonoAgente TEXT, correoAgente TEXT, nombreLogo TEXT);
INSERT INTO DatosPromotor (id, idPromotor, nombrePromotor, direccion1Promotor, direccion2Promotor, telefonoPromotor, correoPromotor,
 nombreAgente, telefonoAgente, correoAgente, nombreLogo) VALUES
 (1, 1, 'Promotoría de ejemplo', 'Calle Ejemplo 123, Col. Centro', 'Ciudad de México, C.P. 06000', '55 0000 0000', 'promotoria@example.com',
 'Agente de ejemplo', '55 0000 0000', 'agente@example.com', 'LogoEjemplo.jpg');

-- CargaPromotorias
DROP TABLE IF EXISTS Promotorias;
CREATE TABLE Promotorias (idPromotor INTEGER, nombrePromotor TEXT, nombreLogo TEXT);
INSERT INTO Promotorias (idPromotor, nombrePromotor, nombreLogo) VALUES
 (1, 'Promotoría de ejemplo', 'LogoEjemplo.jpg'), (2, 'Otra promotoría de ejemplo', 'LogoEjemplo2.jpg');

-- CargaCostoUni: total cost of a degree by starting year (pesos), growing 5% a year from 2017.
DROP TABLE IF EXISTS TblCostoUni;
CREATE TABLE TblCostoUni (anoUni INTEGER, CostoItam INTEGER, CostoIbero INTEGER, CostoTec INTEGER);
INSERT INTO TblCostoUni (anoUni, CostoItam, CostoIbero, CostoTec)
WITH RECURSIVE r(x, f) AS (SELECT 2017, 1.0 UNION ALL SELECT x + 1, f * 1.05 FROM r WHERE x < 2060)
SELECT x, CAST(ROUND(743890 * f) AS INTEGER), CAST(ROUND(922643 * f) AS INTEGER), CAST(ROUND(936370 * f) AS INTEGER) FROM r;

-- CargaEstadosPrimor: same order as gmEstados (MixPrimor copies datosgm.indexEstado, MixMetaLife uses index 8).
DROP TABLE IF EXISTS prmEstados;
CREATE TABLE prmEstados (idEstado INTEGER, Estado TEXT);
INSERT INTO prmEstados (idEstado, Estado) VALUES
 (1, 'Aguascalientes'), (2, 'Baja California'), (3, 'Baja California Sur'), (4, 'Campeche'), (5, 'Coahuila'), (6, 'Colima'),
 (7, 'Chiapas'), (8, 'Chihuahua'), (9, 'Ciudad de México'), (10, 'Durango'), (11, 'Guanajuato'), (12, 'Guerrero'),
 (13, 'Hidalgo'), (14, 'Jalisco'), (15, 'Estado de México'), (16, 'Michoacán'), (17, 'Morelos'), (18, 'Nayarit'),
 (19, 'Nuevo León'), (20, 'Oaxaca'), (21, 'Puebla'), (22, 'Querétaro'), (23, 'Quintana Roo'), (24, 'San Luis Potosí'),
 (25, 'Sinaloa'), (26, 'Sonora'), (27, 'Tabasco'), (28, 'Tamaulipas'), (29, 'Tlaxcala'), (30, 'Veracruz'),
 (31, 'Yucatán'), (32, 'Zacatecas');

-- CargaPlanesPrimor: index 0 women only, 1 men only, 0 to 2 one insured, 4 Familiar (PrimorCobController, MixPrimor).
DROP TABLE IF EXISTS prmPlanes;
CREATE TABLE prmPlanes (idPlan INTEGER, Plan TEXT);
INSERT INTO prmPlanes (idPlan, Plan) VALUES (1, 'Individual Mujer'), (2, 'Individual Hombre'), (3, 'Individual'), (4, 'Pareja'), (5, 'Familiar');

-- CargaEdadesPrimordial: one row per plan, in prmPlanes order.
DROP TABLE IF EXISTS prmEdades;
CREATE TABLE prmEdades (edadMinNueva INTEGER, edadMaxNueva INTEGER, edadMinRenov INTEGER, edadMaxRenov INTEGER);
INSERT INTO prmEdades (edadMinNueva, edadMaxNueva, edadMinRenov, edadMaxRenov) VALUES
 (18, 64, 18, 99), (18, 64, 18, 99), (18, 64, 18, 99), (18, 64, 18, 99), (0, 64, 0, 99);

-- CargaPrimasPrimordial, CargaPrimaEdadPrimordial: annual premium per insured by age, PrimaAdi with the additional sum.
DROP TABLE IF EXISTS prmPrimas;
CREATE TABLE prmPrimas (Edad INTEGER, Prima REAL, PrimaAdi REAL);
INSERT INTO prmPrimas (Edad, Prima, PrimaAdi)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 99)
SELECT x, ROUND(1200 + 15 * x + 0.4 * x * x, 2), ROUND((1200 + 15 * x + 0.4 * x * x) * 1.35, 2) FROM r;

-- CargaRecargoFPprimordial: same order as gmRecargoFP (MixPrimor copies the partner's payment-form index).
DROP TABLE IF EXISTS prmRecargoFP;
CREATE TABLE prmRecargoFP (FormaPago TEXT, RecargoFP REAL, NumPagos INTEGER);
INSERT INTO prmRecargoFP (FormaPago, RecargoFP, NumPagos) VALUES
 ('Anual', 0.0, 1), ('Semestral', 0.03, 2), ('Trimestral', 0.05, 4), ('Mensual', 0.07, 12);

-- CargaPadecimientos (CotizPrimor, CotizMix*): queried WHERE idPlan = datosPrimor.indexPlan, so idPlan is the plan's
-- index in prmPlanes order (0 to 4), not prmPlanes.idPlan. SumaAdicional is the sum with the additional-sum increment.
DROP TABLE IF EXISTS prmPadecimientos;
CREATE TABLE prmPadecimientos (idPlan INTEGER, Padecimiento TEXT, SumaPadecimiento INTEGER, SumaAdicional INTEGER, PeriodoEspera TEXT);
INSERT INTO prmPadecimientos (idPlan, Padecimiento, SumaPadecimiento, SumaAdicional, PeriodoEspera)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 4),
p(n, Padecimiento, Suma, Espera) AS (VALUES
 (1, 'Cáncer (1)', 150000, '90 días'), (2, 'Infarto agudo al miocardio (1)', 100000, '90 días'),
 (3, 'Evento vascular cerebral (1)', 100000, '90 días'), (4, 'Insuficiencia renal crónica (1)', 100000, '90 días'),
 (5, 'Esclerosis múltiple (1)', 75000, '90 días'), (6, 'Trasplante de órganos vitales (2)', 150000, '90 días'),
 (7, 'Cirugía de revascularización coronaria (2)', 100000, '90 días'), (8, 'Fractura de cadera por accidente (1)', 30000, 'Sin periodo de espera'),
 (9, 'Apendicectomía (2)', 20000, '30 días'))
SELECT x, Padecimiento, Suma, Suma * 2, Espera FROM r, p ORDER BY x, n;

-- CargaPrimasMetPlus: annual premium per insured by age (0 to 69, the ages MetPlusCobController accepts) and package.
DROP TABLE IF EXISTS PrimasMetPlus;
CREATE TABLE PrimasMetPlus (Edad INTEGER, BasicoHombre REAL, PlusHombre REAL, FamiliarHombre REAL, BasicoMujer REAL, Mujer REAL,
 PlusMujer REAL, FamiliarMujer REAL);
INSERT INTO PrimasMetPlus (Edad, BasicoHombre, PlusHombre, FamiliarHombre, BasicoMujer, Mujer, PlusMujer, FamiliarMujer)
WITH RECURSIVE r(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM r WHERE x < 69)
SELECT x, ROUND(2400 + 30 * x + 0.5 * x * x, 2), ROUND(900 + 12 * x, 2), ROUND(600 + 8 * x, 2),
 ROUND(2200 + 28 * x + 0.45 * x * x, 2), ROUND(700 + 10 * x, 2), ROUND(850 + 11 * x, 2), ROUND(580 + 7 * x, 2) FROM r;

-- CargaCoberturaMetPlus (CotizMetPlus): Basico 1 to 11 (1 to 3 death, printed with the basic sum, 4, 6 and 7 with a
-- deductible in UMAM), Mujer 1 to 8, Plus 1 to 10, Familiar 1 to 11. Sums in pesos.
DROP TABLE IF EXISTS PaquetesMetPlus;
CREATE TABLE PaquetesMetPlus (Paquete TEXT, idCob INTEGER, Cobertura TEXT, Suma INTEGER, Deducible INTEGER);
INSERT INTO PaquetesMetPlus (Paquete, idCob, Cobertura, Suma, Deducible) VALUES
 ('Basico', 1, 'Fallecimiento por cualquier causa', 500000, 0), ('Basico', 2, 'Fallecimiento accidental', 500000, 0),
 ('Basico', 3, 'Fallecimiento accidental colectivo', 500000, 0), ('Basico', 4, 'Reembolso de gastos médicos por accidente', 50000, 2),
 ('Basico', 5, 'Renta diaria por hospitalización', 30000, 0), ('Basico', 6, 'Reembolso por fractura', 40000, 1),
 ('Basico', 7, 'Reembolso por quemaduras graves', 40000, 1), ('Basico', 8, 'Diagnóstico de cáncer', 100000, 0),
 ('Basico', 9, 'Infarto agudo al miocardio', 100000, 0), ('Basico', 10, 'Evento vascular cerebral', 100000, 0),
 ('Basico', 11, 'Insuficiencia renal crónica', 100000, 0),
 ('Mujer', 1, 'Cáncer de mama', 150000, 0), ('Mujer', 2, 'Cáncer cervicouterino', 150000, 0),
 ('Mujer', 3, 'Cáncer de ovario', 150000, 0), ('Mujer', 4, 'Cirugía reconstructiva de mama', 80000, 0),
 ('Mujer', 5, 'Complicaciones del embarazo', 50000, 0), ('Mujer', 6, 'Osteoporosis con fractura', 40000, 0),
 ('Mujer', 7, 'Lupus eritematoso sistémico', 60000, 0), ('Mujer', 8, 'Artritis reumatoide', 60000, 0),
 ('Plus', 1, 'Trasplante de órganos vitales', 200000, 0), ('Plus', 2, 'Cirugía de revascularización coronaria', 150000, 0),
 ('Plus', 3, 'Esclerosis múltiple', 100000, 0), ('Plus', 4, 'Parálisis', 150000, 0),
 ('Plus', 5, 'Pérdida total de la vista', 100000, 0), ('Plus', 6, 'Pérdida total de la audición', 80000, 0),
 ('Plus', 7, 'Estado de coma', 100000, 0), ('Plus', 8, 'Enfermedad de Parkinson', 100000, 0),
 ('Plus', 9, 'Enfermedad de Alzheimer', 100000, 0), ('Plus', 10, 'Quemaduras graves', 80000, 0),
 ('Familiar', 1, 'Apendicectomía', 25000, 0), ('Familiar', 2, 'Colecistectomía', 30000, 0),
 ('Familiar', 3, 'Hernioplastía', 25000, 0), ('Familiar', 4, 'Amigdalectomía', 15000, 0),
 ('Familiar', 5, 'Parto por cesárea', 30000, 0), ('Familiar', 6, 'Parto natural', 20000, 0),
 ('Familiar', 7, 'Fractura', 20000, 0), ('Familiar', 8, 'Luxación', 15000, 0),
 ('Familiar', 9, 'Esguince de tercer grado', 10000, 0), ('Familiar', 10, 'Cirugía de cataratas', 25000, 0),
 ('Familiar', 11, 'Cirugía de rodilla', 40000, 0);

-- CargaISR (start-up): the annual ISR brackets read by PresentadorTrad.CalculaISR and Presentacion.CalculaISR.
-- An upper limit of 0 marks the open-ended last band; porExcedente is a fraction.
DROP TABLE IF EXISTS tblISR;
CREATE TABLE tblISR (limInferior REAL, limSuperior REAL, cuotaFija REAL, porExcedente REAL);
INSERT INTO tblISR (limInferior, limSuperior, cuotaFija, porExcedente) VALUES
 (0.01, 8952.49, 0, 0.0192), (8952.50, 75984.55, 171.88, 0.064), (75984.56, 133536.07, 4461.94, 0.1088),
 (133536.08, 155229.80, 10723.55, 0.16), (155229.81, 185852.57, 14194.54, 0.1792), (185852.58, 374837.88, 19682.13, 0.2136),
 (374837.89, 590795.99, 60049.40, 0.2352), (590796.00, 1127926.84, 110842.74, 0.30), (1127926.85, 1503902.46, 271981.99, 0.32),
 (1503902.47, 4511707.37, 392294.17, 0.34), (4511707.38, 0, 1414947.85, 0.35);

-- Traditional plans and EducaLife: CalculosVI.BuscaTarifas (Tablas.CargaClaves, CargaTarifa, CargaTarifaGF) and
-- CalculaVG (CargaValoresGarantizados); CoberturasController and CobEducaController read the start-up lists.
-- Illustrative rates per thousand of sum. EducaLife terms are the endowment ages 18 to 23 (lstPlazoDotalMenor):
-- the keys above hold 18, 20 and 23, these rows add 19, 21 and 22.
INSERT INTO ClaveValores (idPlan, idMoneda, plazo, riesgo, fuma, BAS, IMA, DI, TI, EP, GF, EPGF, EG, PASI, GPPI, GPPF, VG, claveBanda, tarifaSH)
WITH p(n) AS (VALUES (19), (21), (22))
SELECT idPlan, idMoneda, n, riesgo, fuma, 'B22-' || idMoneda || '-' || n || fuma, IMA, DI, TI, EP, GF, EPGF, EG, PASI, GPPI, GPPF,
 'VG22-' || idMoneda || '-' || n || fuma, claveBanda, tarifaSH
FROM ClaveValores, p WHERE idPlan = 22 AND plazo = 18 ORDER BY idMoneda, n, fuma;
INSERT INTO Edades (idPlan, plazo, idBeneficio, edadMin, edadMax, edadCan)
WITH p(n) AS (VALUES (19), (21), (22))
SELECT idPlan, n, idBeneficio, edadMin, CASE WHEN idBeneficio = 'BAS' THEN 75 - n ELSE edadMax END, edadCan
FROM Edades, p WHERE idPlan = 22 AND plazo = 18 ORDER BY n, Edades.rowid;

-- Primas: the basic rate by key (ClaveValores.BAS), age, band, sex and smoker, and the rider rates (EP per thousand
-- of the basic premium, EG and PASI per thousand of their sums). Endowments to an age (plazo 60 and up, and
-- EducaLife, whose age is the child's) save over plazo - edad years, the other plans over plazo years.
DROP TABLE IF EXISTS Primas;
CREATE TABLE Primas (plan TEXT, edad INTEGER, banda INTEGER, sexo TEXT, fuma TEXT, prima REAL);
INSERT INTO Primas (plan, edad, banda, sexo, fuma, prima)
WITH RECURSIVE e(edad) AS (SELECT 0 UNION ALL SELECT edad + 1 FROM e WHERE edad < 75),
b(banda, fb) AS (VALUES (1, 1.0), (2, 0.95), (3, 0.9)),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.85)),
k AS (SELECT BAS, idPlan, plazo, fuma FROM ClaveValores WHERE idPlan NOT IN (31, 32)),
n AS (SELECT k.*, edad, CASE WHEN plazo >= 60 OR idPlan = 22 THEN plazo - edad ELSE plazo END AS anos FROM k, e)
SELECT BAS, edad, banda, sexo, fuma,
 ROUND((CASE WHEN idPlan IN (3, 4, 5) THEN 0 WHEN idPlan = 2 THEN 600.0 / anos ELSE 1000.0 / anos END
  + (0.8 + edad * edad / 1000.0) * fs * (CASE fuma WHEN 'S' THEN 1.6 ELSE 1.0 END)) * fb, 4)
FROM n, b, s WHERE anos >= 1 ORDER BY BAS, edad, banda, sexo;
INSERT INTO Primas (plan, edad, banda, sexo, fuma, prima)
WITH RECURSIVE e(edad) AS (SELECT 0 UNION ALL SELECT edad + 1 FROM e WHERE edad < 75),
b(banda) AS (VALUES (1), (2), (3)),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.85)),
r(plan, fuma, tipo) AS (SELECT DISTINCT EP, fuma, 1 FROM ClaveValores UNION SELECT DISTINCT EG, fuma, 2 FROM ClaveValores
 UNION SELECT DISTINCT PASI, fuma, 3 FROM ClaveValores)
SELECT plan, edad, banda, sexo, fuma,
 ROUND(CASE tipo WHEN 1 THEN 20 + edad / 2.0 WHEN 2 THEN (0.5 + edad * edad / 2000.0) * fs * (CASE fuma WHEN 'S' THEN 1.5 ELSE 1.0 END)
  ELSE 0.3 + edad / 100.0 END, 4)
FROM r, e, b, s ORDER BY plan, fuma, edad, banda, sexo;

-- PrimasGF (CargaTarifaGF): funeral-expenses rate per thousand by currency, sex, smoker and age.
DROP TABLE IF EXISTS PrimasGF;
CREATE TABLE PrimasGF (idMoneda INTEGER, sexo TEXT, fuma TEXT, edad INTEGER, GF REAL);
INSERT INTO PrimasGF (idMoneda, sexo, fuma, edad, GF)
WITH RECURSIVE e(edad) AS (SELECT 0 UNION ALL SELECT edad + 1 FROM e WHERE edad < 75),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.85)), f(fuma, ff) AS (VALUES ('N', 1.0), ('S', 1.5))
SELECT idMoneda, sexo, fuma, edad, ROUND((1.5 + edad * edad / 1500.0) * fs * ff, 4) FROM Monedas, s, f, e
ORDER BY idMoneda, sexo, fuma, edad;

-- valgar (CargaValoresGarantizados): one row per policy year, in year order, per thousand of sum, for the plans
-- whose presentations read the cash values (TotaLife, PerfectLife and Persona Clave, Horizonte). The cash value
-- reaches the sum at the end of the saving years (as in Primas).
DROP TABLE IF EXISTS valgar;
CREATE TABLE valgar (plan TEXT, edad INTEGER, sexo TEXT, fuma TEXT, rescate REAL, saldado REAL, anosp INTEGER, diasp INTEGER, efep REAL);
INSERT INTO valgar (plan, edad, sexo, fuma, rescate, saldado, anosp, diasp, efep)
WITH RECURSIVE e(edad) AS (SELECT 0 UNION ALL SELECT edad + 1 FROM e WHERE edad < 75),
t(t) AS (SELECT 1 UNION ALL SELECT t + 1 FROM t WHERE t < 65),
s(sexo) AS (VALUES ('M'), ('F')),
n AS (SELECT VG, fuma, edad, CASE WHEN plazo >= 60 THEN plazo - edad ELSE plazo END AS anos
 FROM ClaveValores, e WHERE idPlan IN (2, 10, 12))
SELECT VG, edad, sexo, fuma, ROUND(1000.0 * t * (t + anos) / (2.0 * anos * anos), 2), ROUND(1000.0 * t / anos, 2),
 2 * t, (73 * t) % 365, ROUND(500.0 * t * (t + anos) / (2.0 * anos * anos), 2)
FROM n, s, t WHERE anos >= 1 AND t <= anos ORDER BY VG, edad, sexo, t;


-- MetaLife quote (InfoController). Loaders: CargaReglas (tblReglas), CargaTarifasMetaLife (tblTarMetaLife; datos.indexOpcionMeta
-- is 0), CargaTarifasBeneficios (tblTarBeneficios), CargaRecargoPoliza (tblRecargoPoliza), CargaCoiBAS (tblCoiBas),
-- CargaCastigoRescate (tblCastigoRescateMod with the new surcharges, tblCastigoRescate with the old ones).
-- Rates per thousand of the sum, yearly. Lists by age start at age 18 (the loaders put 18 zeros first); lists by policy
-- year start at year 1.
DROP TABLE IF EXISTS tblReglas;
CREATE TABLE tblReglas (idCobertura TEXT, moneda TEXT, edadMin INTEGER, edadMax INTEGER, edadCan INTEGER, sumaMin INTEGER, sumaMax INTEGER);
INSERT INTO tblReglas (idCobertura, moneda, edadMin, edadMax, edadCan, sumaMin, sumaMax) VALUES
 ('BAS', 'P', 18, 70, 99, 300000, 50000000), ('BAS', 'D', 18, 70, 99, 30000, 5000000);

DROP TABLE IF EXISTS tblTarMetaLife;
CREATE TABLE tblTarMetaLife (moneda TEXT, edad INTEGER, sexo TEXT, fuma TEXT, tarMetaLife REAL);
INSERT INTO tblTarMetaLife (moneda, edad, sexo, fuma, tarMetaLife)
WITH RECURSIVE e(edad) AS (SELECT 18 UNION ALL SELECT edad + 1 FROM e WHERE edad < 70),
m(moneda, f) AS (VALUES ('P', 1.0), ('D', 0.8)), s(sexo, fs) AS (VALUES ('M', 1.1), ('F', 1.0)), h(fuma, fh) AS (VALUES ('S', 1.3), ('N', 1.0))
SELECT moneda, edad, sexo, fuma, round((8 + 0.5 * (edad - 18)) * f * fs * fh, 4) FROM m, e, s, h;

DROP TABLE IF EXISTS tblTarBeneficios;
CREATE TABLE tblTarBeneficios (edad INTEGER, tarMA REAL, tarDI REAL, tarTI REAL,
 tarEPms REAL, tarEPmn REAL, tarEPfs REAL, tarEPfn REAL, tarPASIms REAL, tarPASImn REAL, tarPASIfs REAL, tarPASIfn REAL,
 tarGEms REAL, tarGEmn REAL, tarGEfs REAL, tarGEfn REAL);
INSERT INTO tblTarBeneficios
WITH RECURSIVE e(edad) AS (SELECT 18 UNION ALL SELECT edad + 1 FROM e WHERE edad < 99)
SELECT edad, 0.8, 1.0, 1.2,
 round(0.30 + 0.02 * (edad - 18), 4), round(0.25 + 0.015 * (edad - 18), 4), round(0.28 + 0.018 * (edad - 18), 4), round(0.22 + 0.013 * (edad - 18), 4),
 round(0.40 + 0.03 * (edad - 18), 4), round(0.32 + 0.025 * (edad - 18), 4), round(0.36 + 0.027 * (edad - 18), 4), round(0.30 + 0.022 * (edad - 18), 4),
 round(1.00 + 0.08 * (edad - 18), 4), round(0.80 + 0.06 * (edad - 18), 4), round(0.90 + 0.07 * (edad - 18), 4), round(0.70 + 0.05 * (edad - 18), 4)
FROM e;

DROP TABLE IF EXISTS tblRecargoPoliza;
CREATE TABLE tblRecargoPoliza (ano INTEGER, recargoPoliza REAL);
INSERT INTO tblRecargoPoliza (ano, recargoPoliza) VALUES
 (1, 0.50), (2, 0.30), (3, 0.20), (4, 0.10), (5, 0.10), (6, 0.05), (7, 0.05), (8, 0.05), (9, 0.05), (10, 0.05);

DROP TABLE IF EXISTS tblCoiBas;
CREATE TABLE tblCoiBas (edad INTEGER, coiBASms REAL, coiBASmn REAL, coiBASfs REAL, coiBASfn REAL);
INSERT INTO tblCoiBas
WITH RECURSIVE e(edad) AS (SELECT 18 UNION ALL SELECT edad + 1 FROM e WHERE edad < 99)
SELECT edad, round(1.3 * (0.9 + 0.002 * (edad - 18) * (edad - 18)), 5), round(0.9 + 0.002 * (edad - 18) * (edad - 18), 5),
 round(1.3 * (0.7 + 0.0016 * (edad - 18) * (edad - 18)), 5), round(0.7 + 0.0016 * (edad - 18) * (edad - 18), 5)
FROM e;

DROP TABLE IF EXISTS tblCastigoRescateMod;
CREATE TABLE tblCastigoRescateMod (ano INTEGER, porCastigoBase REAL, porCastigoAdi REAL);
INSERT INTO tblCastigoRescateMod (ano, porCastigoBase, porCastigoAdi) VALUES
 (1, 0.80, 0.02), (2, 0.60, 0.02), (3, 0.40, 0.01), (4, 0.30, 0.01), (5, 0.20, 0), (6, 0.15, 0), (7, 0.10, 0), (8, 0.05, 0), (9, 0.02, 0), (10, 0.01, 0);

DROP TABLE IF EXISTS tblCastigoRescate;
CREATE TABLE tblCastigoRescate (ano INTEGER, porCastigoBase REAL, porCastigoAdi REAL);
INSERT INTO tblCastigoRescate (ano, porCastigoBase, porCastigoAdi) VALUES
 (1, 0.90, 0.03), (2, 0.70, 0.03), (3, 0.50, 0.02), (4, 0.35, 0.02), (5, 0.25, 0.01), (6, 0.15, 0), (7, 0.10, 0), (8, 0.05, 0), (9, 0.02, 0), (10, 0.01, 0);

-- CargaTasasFlexi (InicioController.ValoresInicialesFlexi), GuardaTasasFlexi (UPDATE ... WHERE cuenta = 'PPR'):
-- annual rates as fractions by liquidity, 'PPR' row first (the one FlexiCobController shows and saves).
DROP TABLE IF EXISTS TasasFlexi;
CREATE TABLE TasasFlexi (cuenta TEXT, diariaMN REAL, mensualMN REAL, trimestralMN REAL, semestralMN REAL, diariaDls REAL, mensualDls REAL);
INSERT INTO TasasFlexi (cuenta, diariaMN, mensualMN, trimestralMN, semestralMN, diariaDls, mensualDls) VALUES
 ('PPR', 0.045, 0.05, 0.055, 0.06, 0.01, 0.015), ('CPEA', 0.04, 0.045, 0.05, 0.055, 0.01, 0.0125);
