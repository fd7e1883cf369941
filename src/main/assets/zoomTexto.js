// Sets the body font size for zoom steps 1..9 (step 4 = 100%).
var escalaTamanos = ["70%", "80%", "90%", "100%", "115%", "130%", "145%", "160%", "170%"];

function escalaLetra(step) {
    var n = parseInt(step, 10);
    if (isNaN(n)) n = 4;
    if (n < 1) n = 1;
    if (n > 9) n = 9;
    document.body.style.fontSize = escalaTamanos[n - 1];
}
