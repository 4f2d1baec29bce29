// { "framework": "Vue" }
// The parties' real-name status (RealNameStateActivity). The page parameters (serialNo, certStatusURL)
// arrive in weex.config.
var http = weex.requireModule('lftHttp');
var page = weex.config;

new Vue({
  el: '#root',
  data: {certList: [], info: ''},
  created: function () {
    var self = this;
    http.fetch(JSON.stringify({url: page.certStatusURL, method: 'POST', content: JSON.stringify({serialNo: page.serialNo})}),
      function (res) {
        if (res.code === '200') {
          self.certList = JSON.parse(res.data).certList;
        } else {
          self.info = res.info;
        }
      });
  },
  render: function (h) {
    var rows = this.certList.map(function (p) {
      return h('div', {style: {flexDirection: 'row'}}, [h('text', p.role + ' ' + p.name), h('text', p.certStatus)]);
    });
    rows.push(h('text', this.info));
    return h('div', rows);
  }
});
