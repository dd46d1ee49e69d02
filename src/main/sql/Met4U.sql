-- Met4U.db: rules, rates, premium loads, surrender charges and costs of insurance of the Met4U plan.
-- The figures are illustrative. Ages run from 18 to 64 (issue ages and attained ages up to 65),
-- the only payment term is 10 years, Sexo is M or F and Fuma is S or N.

-- Age and sum limits per coverage, read by Tablas.CargaReglasMet4U.
DROP TABLE IF EXISTS Reglas;
CREATE TABLE Reglas (Cobertura TEXT, EdadMin INTEGER, EdadMax INTEGER, SumaMin REAL, SumaMax REAL);
INSERT INTO Reglas (Cobertura, EdadMin, EdadMax, SumaMin, SumaMax) VALUES
('BAS', 18, 64, 500000, 50000000),
('INV', 18, 64, 500000, 200000000),
('CAN', 18, 55, 100000, 1000000),
('DIA', 18, 55, 100000, 1000000),
('GRA', 18, 60, 100000, 2000000),
('SAL', 18, 55, 50000, 500000);

-- Annual premium rates per thousand of sum, by payment term, issue age, sex and smoking.
DROP TABLE IF EXISTS TarifasMet4U;
CREATE TABLE TarifasMet4U (Plazo INTEGER, Edad INTEGER, Sexo TEXT, Fuma TEXT, TarifaBasica REAL, TarifaCancer REAL, TarifaDiabetes REAL, TarifaGraves REAL, TarifaInvalidez REAL);
INSERT INTO TarifasMet4U (Plazo, Edad, Sexo, Fuma, TarifaBasica, TarifaCancer, TarifaDiabetes, TarifaGraves, TarifaInvalidez)
WITH RECURSIVE r(x) AS (SELECT 18 UNION ALL SELECT x + 1 FROM r WHERE x < 64),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.9)),
f(fuma, ff) AS (VALUES ('S', 1.25), ('N', 1.0))
SELECT 10, x, sexo, fuma,
ROUND((8.0 + 0.25 * (x - 18)) * fs * ff, 4),
ROUND((0.8 + 0.05 * (x - 18)) * fs * ff, 4),
ROUND((0.6 + 0.04 * (x - 18)) * fs * ff, 4),
ROUND((1.0 + 0.06 * (x - 18)) * fs * ff, 4),
ROUND((0.2 + 0.01 * (x - 18)) * fs * ff, 4)
FROM r, s, f;

-- Premium load factor per policy year (years 1 to 10 in order) of the 10-year term.
DROP TABLE IF EXISTS RecargoPrimas;
CREATE TABLE RecargoPrimas (Plazo INTEGER, Recargo REAL);
INSERT INTO RecargoPrimas (Plazo, Recargo) VALUES
(10, 0.60),
(10, 0.40),
(10, 0.25),
(10, 0.10),
(10, 0.10),
(10, 0.05),
(10, 0.05),
(10, 0.05),
(10, 0.05),
(10, 0.05);

-- Surrender charge on the basic fund by policy year, falling from 80% in year 1 to 8% in year 10.
DROP TABLE IF EXISTS CargoRescate;
CREATE TABLE CargoRescate (Ano INTEGER, CargoRescate REAL);
INSERT INTO CargoRescate (Ano, CargoRescate)
WITH RECURSIVE r(x) AS (SELECT 1 UNION ALL SELECT x + 1 FROM r WHERE x < 10)
SELECT x, ROUND((11 - x) * 0.08, 2) FROM r;

-- Monthly cost of insurance per thousand of sum for the basic and disability coverages, by
-- attained age and policy year (a year can only follow an issue age of 18 or more).
DROP TABLE IF EXISTS CoiBasInv;
CREATE TABLE CoiBasInv (Plazo INTEGER, Edad INTEGER, Ano INTEGER, Sexo TEXT, fuma TEXT, CoiBasica REAL, CoiInvalidez REAL);
INSERT INTO CoiBasInv (Plazo, Edad, Ano, Sexo, fuma, CoiBasica, CoiInvalidez)
WITH RECURSIVE r(x) AS (SELECT 18 UNION ALL SELECT x + 1 FROM r WHERE x < 64),
a(y) AS (SELECT 1 UNION ALL SELECT y + 1 FROM a WHERE y < 47),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.85)),
f(fuma, ff) AS (VALUES ('S', 1.5), ('N', 1.0))
SELECT 10, x, y, sexo, fuma,
ROUND((0.02 + 0.003 * (x - 18)) * fs * ff, 6),
ROUND((0.004 + 0.0002 * (x - 18)) * fs * ff, 6)
FROM r, a, s, f WHERE y <= x - 17;

-- Annual cost of insurance per unit of sum for the optional coverages, by attained age.
DROP TABLE IF EXISTS CoiOtras;
CREATE TABLE CoiOtras (Plazo INTEGER, Edad INTEGER, Sexo TEXT, fuma TEXT, CoiCancer REAL, CoiDiabetes REAL, CoiGraves REAL, CoiSalud REAL);
INSERT INTO CoiOtras (Plazo, Edad, Sexo, fuma, CoiCancer, CoiDiabetes, CoiGraves, CoiSalud)
WITH RECURSIVE r(x) AS (SELECT 18 UNION ALL SELECT x + 1 FROM r WHERE x < 64),
s(sexo, fs) AS (VALUES ('M', 1.0), ('F', 0.85)),
f(fuma, ff) AS (VALUES ('S', 1.5), ('N', 1.0))
SELECT 10, x, sexo, fuma,
ROUND((0.0003 + 0.00002 * (x - 18)) * fs * ff, 7),
ROUND((0.0002 + 0.000015 * (x - 18)) * fs * ff, 7),
ROUND((0.0004 + 0.000025 * (x - 18)) * fs * ff, 7),
0.0
FROM r, s, f;
